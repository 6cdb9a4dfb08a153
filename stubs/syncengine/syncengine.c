/* Stand-in for the app's native sync engine libSyncEngine (the 7 native methods of
 * SyncScreenActivity). It ingests the "LLFP1" fingerprint that the backend stand-in makes from the
 * track (format: stubs/server/stubs/server/Fingerprint.java), computes the same band-energy
 * features from the WAV the activity records, and finds where the recording starts in the track by
 * normalised cross-correlation.
 * Timecode: the recording's start in the track, in frames of 2880 samples at the fingerprint's rate
 * (the activity's "stride"; seconds = stride * 2880 / getSamplerate()).
 * Surety: how far the best correlation stands above the best one more than SEPARATION frames
 * away, in standard deviations of the correlation over all offsets; 0 when nothing can be matched
 * (silence, no fingerprint). The activity plays at surety >= 2.1. */
#include <jni.h>
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define FRAME 2880
#define BANDS 4
#define SEPARATION 10

static struct {
    float rate;          /* fingerprint's sample rate; deallocate keeps it, the activity reads it after */
    int frames;
    float *print;        /* [frames][BANDS] */
    int recordingRate;
    long recordingLength;
    double *recording;   /* mono, -1..1 */
    int timecode;
    float surety;
} S = {48000};

static unsigned char *readFile(JNIEnv *env, jstring path, long *size) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *f = fopen(p, "rb");
    (*env)->ReleaseStringUTFChars(env, path, p);
    if (!f) return NULL;
    fseek(f, 0, SEEK_END);
    *size = ftell(f);
    rewind(f);
    unsigned char *data = malloc(*size > 0 ? *size : 1);
    if (fread(data, 1, *size, f) != (size_t) *size) { free(data); data = NULL; }
    fclose(f);
    return data;
}

static unsigned u32(const unsigned char *p) { return p[0] | p[1] << 8 | p[2] << 16 | (unsigned) p[3] << 24; }
static int s16(const unsigned char *p) { return (short) (p[0] | p[1] << 8); }

/* Fingerprint.of's features of x[0..n) at the given rate; returns frame count, *out [frames][BANDS]. */
static int features(const double *x, long n, double rate, double **out) {
    static const double cutoffs[3] = {300, 1200, 4000};
    double a[3], y[3] = {0, 0, 0};
    int frames = (int) (n / FRAME);
    for (int k = 0; k < 3; k++) a[k] = 1 - exp(-2 * M_PI * cutoffs[k] / rate);
    *out = malloc(sizeof(double) * BANDS * (frames > 0 ? frames : 1));
    for (int f = 0; f < frames; f++) {
        double energy[BANDS] = {0, 0, 0, 0};
        for (long s = (long) f * FRAME; s < (long) (f + 1) * FRAME; s++) {
            for (int k = 0; k < 3; k++) y[k] += a[k] * (x[s] - y[k]);
            double band[BANDS] = {y[0], y[1] - y[0], y[2] - y[1], x[s] - y[2]};
            for (int b = 0; b < BANDS; b++) energy[b] += band[b] * band[b];
        }
        for (int b = 0; b < BANDS; b++) (*out)[f * BANDS + b] = log10(1e-10 + energy[b] / FRAME);
    }
    return frames;
}

JNIEXPORT void JNICALL Java_com_lanlalin_activities_SyncScreenActivity_ingestFingerprint(JNIEnv *env, jobject self, jstring path) {
    long size;
    unsigned char *data = readFile(env, path, &size);
    free(S.print);
    S.print = NULL;
    S.frames = 0;
    if (data && size >= 21 && !memcmp(data, "LLFP1", 5) && u32(data + 13) == BANDS
            && (long) u32(data + 17) * BANDS * 4 <= size - 21 && u32(data + 9) == FRAME) {
        S.rate = (float) u32(data + 5);
        S.frames = (int) u32(data + 17);
        S.print = malloc(sizeof(float) * BANDS * (S.frames > 0 ? S.frames : 1));
        for (long i = 0; i < (long) S.frames * BANDS; i++) {
            unsigned bits = u32(data + 21 + 4 * i);
            memcpy(&S.print[i], &bits, 4);
        }
    }
    free(data);
}

JNIEXPORT void JNICALL Java_com_lanlalin_activities_SyncScreenActivity_fingerprintSyncRecording(JNIEnv *env, jobject self, jstring path) {
    long size;
    unsigned char *data = readFile(env, path, &size);
    free(S.recording);
    S.recording = NULL;
    S.recordingLength = 0;
    int channels = 0, bits = 0;
    long start = -1, length = 0;
    for (long at = 12; data && at + 8 <= size; ) {
        long chunk = u32(data + at + 4);
        if (!memcmp(data + at, "fmt ", 4) && at + 24 <= size) {
            channels = s16(data + at + 10);
            S.recordingRate = (int) u32(data + at + 12);
            bits = s16(data + at + 22);
        } else if (!memcmp(data + at, "data", 4)) {
            start = at + 8;
            length = chunk < size - start ? chunk : size - start;
            break;
        }
        at += 8 + chunk + (chunk & 1);
    }
    if (start >= 0 && bits == 16 && channels >= 1 && S.recordingRate > 0) {
        S.recordingLength = length / (2 * channels);
        S.recording = malloc(sizeof(double) * (S.recordingLength + 1));
        for (long s = 0; s < S.recordingLength; s++) {
            double x = 0;
            for (int c = 0; c < channels; c++) x += s16(data + start + 2 * (s * channels + c));
            S.recording[s] = x / (32768.0 * channels);
        }
    }
    free(data);
}

JNIEXPORT jfloat JNICALL Java_com_lanlalin_activities_SyncScreenActivity_getSamplerate(JNIEnv *env, jobject self) {
    return S.rate;
}

/* Computes the recording's features at the fingerprint's rate (resampled linearly if it was
 * recorded at another rate), then correlates them with the fingerprint at every whole-frame offset. */
JNIEXPORT void JNICALL Java_com_lanlalin_activities_SyncScreenActivity_calculateSync(JNIEnv *env, jobject self) {
    S.timecode = 0;
    S.surety = 0;
    if (!S.print || !S.recording) return;
    double *x = S.recording, *r;
    long n = S.recordingLength;
    if (S.recordingRate != (int) S.rate) {
        double step = S.recordingRate / (double) S.rate;
        n = n > 0 ? (long) ((n - 1) / step) + 1 : 0;
        x = malloc(sizeof(double) * (n + 1));
        for (long j = 0; j < n; j++) {
            double at = j * step;
            long i = (long) at;
            x[j] = i + 1 < S.recordingLength ? S.recording[i] + (at - i) * (S.recording[i + 1] - S.recording[i]) : S.recording[i];
        }
    }
    int m = features(x, n, S.rate, &r), offsets = S.frames - m + 1, valid = 0;
    if (x != S.recording) free(x);
    double *score = calloc(offsets > 0 ? offsets : 1, sizeof(double));
    double *sum = calloc(S.frames + 1, sizeof(double)), *squares = calloc(S.frames + 1, sizeof(double));
    for (int b = 0; b < BANDS && m >= 2 && offsets > 0; b++) {
        double mean = 0, var = 0;
        for (int i = 0; i < m; i++) mean += r[i * BANDS + b] / m;
        for (int i = 0; i < m; i++) var += (r[i * BANDS + b] - mean) * (r[i * BANDS + b] - mean) / m;
        if (var < 1e-9) continue;
        valid++;
        for (int i = 0; i < m; i++) r[i * BANDS + b] = (r[i * BANDS + b] - mean) / sqrt(var);
        for (int t = 0; t < S.frames; t++) {
            double v = S.print[t * BANDS + b];
            sum[t + 1] = sum[t] + v;
            squares[t + 1] = squares[t] + v * v;
        }
        for (int t = 0; t < offsets; t++) {
            double windowMean = (sum[t + m] - sum[t]) / m;
            double windowVar = (squares[t + m] - squares[t]) / m - windowMean * windowMean;
            if (windowVar < 1e-9) continue;
            double dot = 0;
            for (int i = 0; i < m; i++) dot += r[i * BANDS + b] * S.print[(t + i) * BANDS + b];
            score[t] += dot / (m * sqrt(windowVar));
        }
    }
    if (valid) {
        int best = 0;
        double mean = 0, var = 0;
        for (int t = 0; t < offsets; t++) mean += (score[t] /= valid) / offsets;
        for (int t = 0; t < offsets; t++) var += (score[t] - mean) * (score[t] - mean) / offsets;
        for (int t = 1; t < offsets; t++) if (score[t] > score[best]) best = t;
        double second = mean;
        for (int t = 0; t < offsets; t++) if (abs(t - best) > SEPARATION && score[t] > second) second = score[t];
        S.timecode = best;
        S.surety = var > 0 ? (float) ((score[best] - second) / sqrt(var)) : 0;
    }
    free(r);
    free(score);
    free(sum);
    free(squares);
}

JNIEXPORT jint JNICALL Java_com_lanlalin_activities_SyncScreenActivity_getSyncTimecode(JNIEnv *env, jobject self) {
    return S.timecode;
}

JNIEXPORT jfloat JNICALL Java_com_lanlalin_activities_SyncScreenActivity_getSyncSurety(JNIEnv *env, jobject self) {
    return S.surety;
}

JNIEXPORT void JNICALL Java_com_lanlalin_activities_SyncScreenActivity_deallocate(JNIEnv *env, jobject self) {
    free(S.print);
    free(S.recording);
    S.print = NULL;
    S.recording = NULL;
    S.frames = 0;
    S.recordingLength = 0;
}
