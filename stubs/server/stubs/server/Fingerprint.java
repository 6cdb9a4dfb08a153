// Stand-in backend (stubs/server): the fingerprint file the backend derives from a track's audio
// and the sync engine (libSyncEngine stand-in) ingests; the engine computes the same features
// from the WAV it records and finds the track's offset by correlating the two.
//
// Format "LLFP1", little-endian, no padding:
//   char[5] "LLFP1"; u32 sampleRate; u32 frameSize (2880, the app's sync "stride" unit);
//   u32 bandCount (4); u32 frameCount; float32 feature[frameCount][bandCount].
// Features: the 16-bit PCM is turned into mono doubles (mean of the channels, /32768); three
// one-pole low-passes y_k += a_k * (x - y_k), a_k = 1 - exp(-2*pi*f_k/sampleRate), f = 300, 1200,
// 4000 Hz, run over the whole signal from zero state; the bands of a sample are y_0, y_1 - y_0,
// y_2 - y_1 and x - y_2; feature[f][b] = log10(1e-10 + sum of band b squared over frame f / frameSize)
// for the whole frames f (samples f*frameSize .. f*frameSize+frameSize-1; a partial last frame is
// dropped).
package stubs.server;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class Fingerprint {
    static final int FRAME = 2880;
    private static final double[] CUTOFFS = {300, 1200, 4000};

    public static byte[] of(byte[] wavBytes) {
        ByteBuffer in = ByteBuffer.wrap(wavBytes).order(ByteOrder.LITTLE_ENDIAN);
        int channels = 0, rate = 0, bits = 0, start = -1, size = 0;
        for (int at = 12; at + 8 <= wavBytes.length; ) {
            String id = new String(wavBytes, at, 4, StandardCharsets.US_ASCII);
            int length = in.getInt(at + 4);
            if (id.equals("fmt ")) {
                channels = in.getShort(at + 10);
                rate = in.getInt(at + 12);
                bits = in.getShort(at + 22);
            } else if (id.equals("data")) {
                start = at + 8;
                size = Math.min(length < 0 ? Integer.MAX_VALUE : length, wavBytes.length - start);
                break;
            }
            at += 8 + length + (length & 1);
        }
        if (start < 0 || bits != 16 || channels < 1) throw new IllegalArgumentException("not a 16-bit PCM WAV");
        int samples = size / (2 * channels), frames = samples / FRAME;
        double[] a = new double[CUTOFFS.length], y = new double[CUTOFFS.length];
        for (int k = 0; k < a.length; k++) a[k] = 1 - Math.exp(-2 * Math.PI * CUTOFFS[k] / rate);
        ByteBuffer out = ByteBuffer.allocate(21 + 16 * frames).order(ByteOrder.LITTLE_ENDIAN);
        out.put("LLFP1".getBytes(StandardCharsets.US_ASCII)).putInt(rate).putInt(FRAME).putInt(4).putInt(frames);
        for (int f = 0; f < frames; f++) {
            double[] energy = new double[4];
            for (int s = f * FRAME; s < (f + 1) * FRAME; s++) {
                double x = 0;
                for (int c = 0; c < channels; c++) x += in.getShort(start + 2 * (s * channels + c));
                x /= 32768.0 * channels;
                for (int k = 0; k < a.length; k++) y[k] += a[k] * (x - y[k]);
                double[] band = {y[0], y[1] - y[0], y[2] - y[1], x - y[2]};
                for (int b = 0; b < 4; b++) energy[b] += band[b] * band[b];
            }
            for (int b = 0; b < 4; b++) out.putFloat((float) Math.log10(1e-10 + energy[b] / FRAME));
        }
        return out.array();
    }
}
