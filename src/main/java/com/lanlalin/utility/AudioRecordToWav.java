package com.lanlalin.utility;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records mono 16-bit PCM from the camcorder microphone into an in-memory buffer on a background
 * thread. When recording stops, the buffer is written out as a WAV file.
 */
public class AudioRecordToWav {

    private static final String TAG = "AudioRecordToWav";
    private final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    Context context;
    public int payloadSize = 0;
    byte[] pcmBuffer;
    public long startTime = -1;
    private String filePath; // Full path to file, include .wav extension
    private AudioRecord audioRecord;
    private int bufferSize;
    private int sampleRate;
    private Thread recordingThread = null;

    volatile boolean isRecording = false;

    public AudioRecordToWav(
            Context context,
            String filePath,
            int sampleRate,
            int maxLimitInMillis
    ) {
        try {
            this.context = context;
            this.filePath = filePath;
            this.sampleRate = sampleRate;
            // This is the minimum buffer in bytes for this rate and format. It is also given to
            // AudioRecord and sets the read chunk size in writePcmDataToBuffer.
            bufferSize = AudioRecord.getMinBufferSize(
                    sampleRate,
                    CHANNEL_CONFIG,
                    AUDIO_FORMAT
            );
            Log.d(TAG, "Buffer size : " + bufferSize);

            // Bytes per second
            // Bytes per sample = 2 (16-bit)
            int bufferInSizes = (int) (sampleRate * 2 * (maxLimitInMillis / 1000f + 1));
            Log.d(TAG, "wavClass: Buffer Size " + bufferInSizes);

            // Holds maxLimitInMillis plus one extra second of mono 16-bit audio. For example,
            // 44100 Hz with a 10000 ms limit gives 44100 * 2 * 11 = 970200 bytes.
            pcmBuffer = new byte[bufferInSizes]; // Set buffer size
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without recording when RECORD_AUDIO is not granted. Resetting payloadSize makes a
     * new recording overwrite pcmBuffer from the start.
     */
    public void startRecording() {
        if (!checkPermission()) {
            Log.d(TAG, "Does not have necessary permission to record audio");
            return;
        }
        try {
            Log.d(TAG, "startRecording");
            payloadSize = 0;

            audioRecord = new AudioRecord(
                    MediaRecorder.AudioSource.CAMCORDER,
                    sampleRate,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize
            );
            audioRecord.startRecording();

            // Must be true before the thread starts, because the read loop exits at once while it
            // is false.
            isRecording = true;

            // Start a thread to read data from AudioRecord
            recordingThread = new Thread(this::writePcmDataToBuffer);
            recordingThread.start();
        } catch (Exception e) {
            e.printStackTrace();
            isRecording = false;
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
        }
    }

    /**
     * Does nothing if recording never started. Otherwise it stops and releases the recorder, then
     * writes whatever has been buffered to the WAV file.
     */
    public void stopRecording() {
        if (audioRecord == null) {
            return;
        }
        try {
            // payloadSize counts bytes, so shifting right by one gives mono samples. For example,
            // 88200 bytes at 44100 Hz logs 1.00 seconds.
            if (payloadSize >= 0)
                Log.d(TAG, String.format("stopRecording: Sync recording duration = %.2f seconds", (float)(payloadSize >> 1)/sampleRate));
            else
                Log.d(TAG, "stopRecording: ");
            // The reader loop ends at its next check of this flag.
            isRecording = false;
            audioRecord.stop();
            if (recordingThread != null) {
                recordingThread.join();
            }
            audioRecord.release();
            audioRecord = null;
            recordingThread = null;
            createWavFromPcm();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkPermission() {
        // Check for permissions at runtime
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "Does not have recording permission");
            return false;
        }
        return true;
    }

    /**
     * Runs on recordingThread. It exits when isRecording is cleared or when read returns zero or a
     * negative error code.
     */
    private void writePcmDataToBuffer() {
        // Read in chunks of a quarter of the buffer size (in bytes), i.e. half the buffer in 16-bit samples
        int chunkSize = bufferSize >> 2;
        short[] audioData = new short[chunkSize];

        while (isRecording) {
            int numSamples = audioRecord.read(audioData, 0, chunkSize, AudioRecord.READ_BLOCKING);
            if (numSamples > 0) {
                // Set only on the first non-empty read for this instance. startRecording does not
                // reset it. The length of that read, in milliseconds, is subtracted, so this is the
                // time of the first sample.
                if (startTime == -1) {
                    startTime = System.currentTimeMillis() - numSamples * 1000L / sampleRate;
                    Log.d(TAG, "Sync reference start time: " + startTime);
                }
                appendToPcmBuffer(audioData, numSamples);
            } else {
                // Handle error or end of recording
                break;
            }
        }
    }

    /**
     * Stores each sample little-endian, low byte first, as WAV data requires. payloadSize advances
     * by two bytes per sample.
     */
    private void appendToPcmBuffer(short[] pcmData, int numSamples) {
        if (numSamples == 0) {
            return;
        }

        // Convert PCM data to byte array before writing to the buffer
        for (int i = 0; i < numSamples; i++) {
            pcmBuffer[payloadSize] = (byte) (pcmData[i] & 0xFF);  // Lower byte
            payloadSize++;
            pcmBuffer[payloadSize] = (byte) (pcmData[i] >> 8);    // Upper byte
            payloadSize++;
        }
    }

    /**
     * Writes the header first, then exactly payloadSize bytes of PCM, starting at offset 0 of the
     * file.
     */
    private void createWavFromPcm() {
        try {
            Log.d(TAG, "createWavFromPcm: path = " + filePath);
            // Open a RandomAccessFile to write the WAV header and data
            try (RandomAccessFile wavFile = new RandomAccessFile(filePath, "rw")) {

                // Write the WAV file header
                writeWavHeader(wavFile);

                // Write the PCM data to the WAV file
                wavFile.write(pcmBuffer, 0, payloadSize);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the 44-byte PCM header for mono 16-bit at sampleRate. RandomAccessFile writes
     * big-endian, so every multi-byte field is byte-reversed into the little-endian order WAV
     * expects.
     */
    private void writeWavHeader(RandomAccessFile wavFile) {
        try {
            // RIFF chunk size: 44 byte header plus data
            long fileSize = payloadSize + 44 - 8;  // -8 to exclude "RIFF" and file size field itself
            // Truncate any existing file
            wavFile.setLength(0);

            // ChunkID (RIFF)
            wavFile.writeBytes("RIFF");
            // ChunkSize (fileSize)
            wavFile.writeInt(Integer.reverseBytes((int) fileSize));
            // Format (WAVE)
            wavFile.writeBytes("WAVE");
            // Subchunk1ID (fmt )
            wavFile.writeBytes("fmt ");
            // Subchunk1Size (16 for PCM)
            wavFile.writeInt(Integer.reverseBytes(16));
            // AudioFormat (1 for PCM)
            wavFile.writeShort(Short.reverseBytes((short) 1));
            // NumChannels (1 for mono, 2 for stereo)
            wavFile.writeShort(Short.reverseBytes((short) 1  ));
            // SampleRate
            wavFile.writeInt(Integer.reverseBytes(sampleRate));
            // ByteRate (SampleRate * NumChannels * BitsPerSample/8)
            wavFile.writeInt(Integer.reverseBytes(sampleRate * 1 * 16/8));
            // BlockAlign (NumChannels * BitsPerSample/8)
            wavFile.writeShort(Short.reverseBytes((short) (1 * 16/8)));
            // BitsPerSample (2 bytes = 16 bits)
            wavFile.writeShort(Short.reverseBytes((short) 16));
            // Subchunk2ID (data)
            wavFile.writeBytes("data");
            // Subchunk2Size (size of the PCM data)
            wavFile.writeInt(Integer.reverseBytes(payloadSize));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
