// Stand-in backend (stubs/server): makes a movie's dubbed audio track, which the real service
// would ship. The app saves it as f1b<trackId>.m4a and plays it; it is a WAV, which its players
// recognise by content.
package stubs.server;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Random;

final class Track {
    static final int RATE = 44100;

    /**
     * Mono 16-bit PCM WAV: a chain of 120-400 ms tones of random pitch and loudness with random
     * noise, drawn from a Random with the given seed, so no stretch repeats and the energy of
     * every fingerprint band changes from one segment to the next.
     */
    static byte[] wav(long seed, int seconds) {
        Random random = new Random(seed);
        int n = RATE * seconds;
        ByteBuffer out = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * n)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(2 * RATE).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * n);
        double phase = 0;
        for (int i = 0; i < n; ) {
            int length = Math.min(n - i, RATE * (120 + random.nextInt(280)) / 1000);
            double pitch = 150 * Math.pow(8000 / 150.0, random.nextDouble());
            double tone = 0.15 + 0.6 * random.nextDouble(), noise = 0.3 * random.nextDouble() * random.nextDouble();
            for (int k = 0; k < length; k++, i++) {
                double fade = Math.min(1, Math.min(k, length - k) / 220.0);
                phase += 2 * Math.PI * pitch / RATE;
                double sample = fade * (tone * Math.sin(phase) + noise * (2 * random.nextDouble() - 1));
                out.putShort((short) Math.round(0.9 * 32767 * Math.max(-1, Math.min(1, sample))));
            }
        }
        return out.array();
    }
}
