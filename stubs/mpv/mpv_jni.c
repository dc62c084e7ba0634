/*
 * Stand-in for the libmpv JNI bridge (libneverlag-mpv-jni): implements the natives of
 * ch.valtevia.player.mpv.MPVNative and TSRemuxer as a plain player for the JVM.
 *
 * A handle keeps options and properties in a string map (flags read back as "yes"/"no").
 * A player thread opens the URL given to "loadfile" (file://, a plain path, fd://N or
 * http:// with a plain HTTP/1.0 GET and up to 5 redirects), probes the container, reads
 * the stream at playback pace and moves time-pos with the wall clock. MPEG-TS is parsed
 * for codecs (PAT/PMT), PTS (duration, demuxer cache) and the video's frame rate (container-fps,
 * from the steps of its time stamps) and the picture size ("width", "height", from the first H.264
 * or HEVC sequence parameter set). Nothing is decoded or shown.
 * video-bitrate is the bits of the video stream's packets over the span of their time stamps.
 * A seek (or a start position: loadfile's start=, the start option) in an HTTP file of known length
 * reads on until the position; a stream without a length seeks only inside what was read.
 * An event thread delivers events and observed-property changes to the EventListener.
 * Setting "stream-record" to a path copies every byte read to that file.
 * An HLS playlist (#EXTM3U) is followed to its first entry (variant or segment).
 * Not handled: https (loading failed).
 * Event ids, end-file reasons and error codes are the ones of mpv's client API.
 */
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <math.h>
#include <netdb.h>
#include <poll.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <time.h>
#include <unistd.h>

enum { E_SHUTDOWN = 1, E_START_FILE = 6, E_FILE_LOADED = 8, E_IDLE = 11, E_SEEK = 20, E_RESTART = 21 };
enum { R_EOF = 0, R_STOP = 2, R_ERROR = 4 };
enum { F_STRING = 1, F_OSD = 2, F_FLAG = 3, F_INT64 = 4, F_DOUBLE = 5 };
enum { K_EVENT, K_END, K_STRING, K_FLAG, K_LONG, K_DOUBLE, K_LOG };
#define CHUNK 65536

typedef struct ev { struct ev *next; int kind, a, b; char *name, *str, *str2; } ev;
typedef struct kv { struct kv *next; char *key, *val; } kv;
typedef struct obs { struct obs *next; char *name, *last; int fmt; } obs;

typedef struct {
    pthread_mutex_t mu;
    pthread_cond_t qcv, pcv;             /* event queue / player commands */
    kv *props;                           /* options and properties share one map, as in mpv */
    obs *observed;
    ev *qhead, *qtail;
    JavaVM *vm;
    jobject listener;
    jmethodID m[7];                      /* indexed by K_* */
    pthread_t evt, plt;
    int running, quit, evquit, surface;
    char *loglevel;
    /* commands for the player thread */
    char *load_url;
    int stop_req, seek_req;
    double seek_to;
    /* current file: state 0 idle, 1 loading, 2 playing */
    int state, fd, is_file, eof, buffering, seeking;
    char *path;
    long long size, clen, got, speed_bytes, speed;
    double duration, base_pos, base_clock;
    char vcodec[16], acodec[16];
    /* MPEG-TS parser */
    int ts, pmt_pid, pts_pid, pkn;
    unsigned char pk[188];
    long long pts0, ptsmax;
    /* frame rate from the video's time stamps: the last DTS (or PTS), the smallest step between two, steps seen */
    long long fps_prev, fps_step;
    int fps_steps;
    double fps;
    /* hardware decoding: parameter sets seen, a picture came before them (the decoder failed), reported running */
    int sps_seen, nosps, hw_posted;
    int width, height;                   /* from the first SPS; 0 before it */
    long long vbits, vspan, vlast;       /* video-bitrate: bits of the video's packets, the span of its time stamps, the last */
    double start;                        /* loadfile's start=, NAN without */
    FILE *rec;                           /* "stream-record" target */
} H;

static double now(void) {
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return t.tv_sec + t.tv_nsec / 1e9;
}

static char *sdup(const char *s) { return s ? strdup(s) : NULL; }

/* ---- property map ---- */

static kv *map_find(H *h, const char *k) {
    kv *e = h->props;
    while (e && strcmp(e->key, k)) e = e->next;
    return e;
}

static const char *map_get(H *h, const char *k) {
    kv *e = map_find(h, k);
    return e ? e->val : NULL;
}

static void map_set(H *h, const char *k, const char *v) {
    kv *e = map_find(h, k);
    if (!e) {
        e = calloc(1, sizeof *e);
        e->key = strdup(k);
        e->next = h->props;
        h->props = e;
    }
    free(e->val);
    e->val = strdup(v);
}

static double map_num(H *h, const char *k, double def) {
    const char *v = map_get(h, k);
    return v && *v ? strtod(v, NULL) : def;
}

/* ---- event queue (lock held) ---- */

static void post(H *h, int kind, int a, int b, const char *name, const char *str, const char *str2) {
    ev *e = calloc(1, sizeof *e);
    e->kind = kind; e->a = a; e->b = b;
    e->name = sdup(name); e->str = sdup(str); e->str2 = sdup(str2);
    if (h->qtail) h->qtail->next = e; else h->qhead = e;
    h->qtail = e;
    pthread_cond_signal(&h->qcv);
}

static void post_event(H *h, int id) { post(h, K_EVENT, id, 0, NULL, NULL, NULL); }

static void post_log(H *h, const char *prefix, const char *level, const char *text) {
    if (h->loglevel && strcmp(h->loglevel, "no")) post(h, K_LOG, 0, 0, prefix, level, text);
}

/* ---- playback clock ---- */

static int paused(H *h) {
    const char *p = map_get(h, "pause");
    return p && !strcmp(p, "yes");
}

static double cur_pos(H *h) {
    double p = h->base_pos;
    if (h->state == 2 && !paused(h) && !h->buffering && !h->seeking) p += now() - h->base_clock;
    if (h->is_file && h->duration >= 0 && p > h->duration) p = h->duration;
    return p;
}

/* Called before anything that starts or stops the clock. */
static void rebase(H *h) {
    h->base_pos = cur_pos(h);
    h->base_clock = now();
}

/* Media time read so far (seconds from the start), or -1 when unknown. */
static double demux_end(H *h) {
    if (h->ts && h->pts0 >= 0 && h->ptsmax >= h->pts0) return (h->ptsmax - h->pts0) / 90000.0;
    if (h->duration >= 0 && h->size > 0) return h->duration * h->got / h->size;
    return -1;
}

/* ---- properties: computed ones first, then the map ---- */

static const char *yesno(int b) { return b ? "yes" : "no"; }

static const char *prop(H *h, const char *n, char *buf) {
    int pl = h->state == 2;
    double de = demux_end(h), pos = cur_pos(h);
    if (!strncmp(n, "options/", 8)) return map_get(h, n + 8);
    if (!strcmp(n, "time-pos") || !strcmp(n, "playback-time"))
        return pl ? (sprintf(buf, "%.3f", pos), buf) : NULL;
    if (!strcmp(n, "duration"))
        return pl && h->duration >= 0 ? (sprintf(buf, "%.3f", h->duration), buf) : NULL;
    if (!strcmp(n, "core-idle")) return yesno(!pl || paused(h) || h->buffering || h->seeking);
    if (!strcmp(n, "idle-active")) return yesno(h->state == 0);
    if (!strcmp(n, "paused-for-cache")) return pl ? yesno(h->buffering) : NULL;
    if (!strcmp(n, "seeking")) return pl ? yesno(h->seeking) : NULL;
    if (!strcmp(n, "vo-configured")) return yesno(pl && h->surface && h->vcodec[0]);
    if (!strcmp(n, "video-codec")) return pl && h->vcodec[0] ? h->vcodec : NULL;
    if (!strcmp(n, "audio-codec-name")) return pl && h->acodec[0] ? h->acodec : NULL;
    if (!strcmp(n, "hwdec-current")) {
        /* MediaCodec decoding needs a surface; without one mpv decodes in software ("no"). A decoder
         * that got a picture before the stream's SPS/PPS failed: once it was reported running, mpv
         * goes on in software until hwdec is set again. */
        const char *hw = map_get(h, "hwdec");
        if (!pl || !h->vcodec[0]) return NULL;
        if (!(hw && strcmp(hw, "no") && h->surface)) return "no";
        if (h->nosps && h->hw_posted) return "no";
        h->hw_posted = 1;
        return "mediacodec";
    }
    if (!strcmp(n, "demuxer-cache-duration"))
        return pl && de >= 0 ? (sprintf(buf, "%.3f", de > pos ? de - pos : 0), buf) : NULL;
    if (!strcmp(n, "demuxer-cache-time")) return pl && de >= 0 ? (sprintf(buf, "%.3f", de), buf) : NULL;
    if (!strcmp(n, "cache-speed")) return pl ? (sprintf(buf, "%lld", h->speed), buf) : NULL;
    if (!strcmp(n, "width") || !strcmp(n, "height"))
        return pl && h->width > 0 ? (sprintf(buf, "%d", n[0] == 'w' ? h->width : h->height), buf) : NULL;
    if (!strcmp(n, "video-bitrate"))
        return pl && h->vspan >= 90000 ? (sprintf(buf, "%.0f", h->vbits * 90000.0 / h->vspan), buf) : NULL;
    if (!strcmp(n, "container-fps")) return pl && h->fps > 0 ? (sprintf(buf, "%.3f", h->fps), buf) : NULL;
    return map_get(h, n);
}

/* Posts every observed property whose value changed since it was last posted. */
static void sync_obs(H *h) {
    static const int kinds[] = { 0, K_STRING, K_STRING, K_FLAG, K_LONG, K_DOUBLE };
    char buf[64];
    for (obs *o = h->observed; o; o = o->next) {
        const char *v = prop(h, o->name, buf);
        if (v && o->last && !strcmp(o->last, v)) continue;
        free(o->last);
        o->last = sdup(v);
        if (v) post(h, kinds[o->fmt], !strcmp(v, "yes"), 0, o->name, v, NULL);
    }
}

static void set_prop(H *h, const char *n, const char *v) {
    if (!strcmp(n, "pause")) rebase(h);
    if (!strcmp(n, "stream-record")) {
        if (h->rec) fclose(h->rec);
        h->rec = *v ? fopen(v, "wb") : NULL;
    }
    /* hwdec set again rebuilds the decoder, with the parameter sets the stream has sent since */
    if (!strcmp(n, "hwdec") && strcmp(v, "no") && h->sps_seen) h->nosps = 0;
    map_set(h, n, v);
    sync_obs(h);
}

/* ---- SPS: the picture size ---- */

/* Bits of a NAL unit's payload, emulation prevention bytes (00 00 03) left out; reading past the end sets bad. */
typedef struct { unsigned char b[256]; int n, pos, bad; } bits;

static unsigned u(bits *r, int k) {
    unsigned v = 0;
    while (k--) {
        if (r->pos >= r->n * 8) { r->bad = 1; return 0; }
        v = v << 1 | (r->b[r->pos >> 3] >> (7 - (r->pos & 7)) & 1);
        r->pos++;
    }
    return v;
}

static unsigned ue(bits *r) {
    int z = 0;
    while (!u(r, 1) && !r->bad && z < 31) z++;
    return (1u << z) - 1 + u(r, z);
}

/* Sets h->width/height from the SPS whose payload (after the NAL header) runs from q to end. */
static void sps_size(H *h, const unsigned char *q, const unsigned char *end, int hevc) {
    bits r = { .n = 0 };
    for (int z = 0; q < end && r.n < (int)sizeof r.b; q++) {
        if (z >= 2 && *q == 3) { z = 0; continue; }
        z = *q ? 0 : z + 1;
        r.b[r.n++] = *q;
    }
    unsigned cf = 1, w, ht, fmo = 1, crop[4] = { 0 };
    if (hevc) {
        u(&r, 4);
        int sub = u(&r, 3), prof[8], lev[8];
        u(&r, 1 + 88 + 8);               /* temporal id nesting, general profile, tier and level */
        for (int i = 0; i < sub; i++) prof[i] = u(&r, 1), lev[i] = u(&r, 1);
        if (sub) u(&r, 2 * (8 - sub));
        for (int i = 0; i < sub; i++) u(&r, (prof[i] ? 88 : 0) + (lev[i] ? 8 : 0));
        ue(&r);
        if ((cf = ue(&r)) == 3) u(&r, 1);
        w = ue(&r), ht = ue(&r);
        if (u(&r, 1)) for (int i = 0; i < 4; i++) crop[i] = ue(&r);
    } else {
        /* the profiles whose SPS has the chroma format, bit depths and scaling matrices */
        static const unsigned char high[] = { 100, 110, 122, 244, 44, 83, 86, 118, 128, 138, 139, 134, 135 };
        unsigned char profile = u(&r, 8);
        u(&r, 16);
        ue(&r);
        if (memchr(high, profile, sizeof high)) {
            if ((cf = ue(&r)) == 3) u(&r, 1);
            ue(&r), ue(&r), u(&r, 1);
            if (u(&r, 1))                /* scaling matrices: skipped list by list */
                for (int i = 0; i < (cf == 3 ? 12 : 8) && !r.bad; i++)
                    if (u(&r, 1))
                        for (int j = 0, last = 8, next = 8; j < (i < 6 ? 16 : 64); j++) {
                            if (next) { int d = ue(&r); next = (last + (d & 1 ? (d + 1) / 2 : -(d / 2)) + 256) % 256; }
                            if (next) last = next;
                        }
        }
        ue(&r);
        int poc = ue(&r);
        if (poc == 0) ue(&r);
        else if (poc == 1) { u(&r, 1); ue(&r); ue(&r); for (int n = ue(&r); n-- > 0 && !r.bad;) ue(&r); }
        ue(&r), u(&r, 1);
        w = (ue(&r) + 1) * 16, ht = ue(&r) + 1;
        fmo = u(&r, 1) ? 1 : 2;
        ht *= 16 * fmo;
        if (fmo == 2) u(&r, 1);
        u(&r, 1);
        if (u(&r, 1)) for (int i = 0; i < 4; i++) crop[i] = ue(&r);
    }
    /* the cropping counts in chroma samples: 4:2:0 halves both ways, 4:2:2 the width only */
    int cx = cf == 1 || cf == 2 ? 2 : 1, cy = (cf == 1 ? 2 : 1) * (hevc ? 1 : fmo);
    if (!r.bad && w > (crop[0] + crop[1]) * cx && ht > (crop[2] + crop[3]) * cy)
        h->width = w - (crop[0] + crop[1]) * cx, h->height = ht - (crop[2] + crop[3]) * cy;
}

/* The NAL units at the start of a video PES: an SPS (H.264 7, HEVC 33) before any picture, or a
 * picture first, which fails the hardware decoder as ffmpeg reports it. */
static void scan_nals(H *h, const unsigned char *q, const unsigned char *end) {
    int hevc = !strcmp(h->vcodec, "hevc");
    if (!hevc && strcmp(h->vcodec, "h264")) return;
    for (; q + 3 < end; q++) {
        if (q[0] || q[1] || q[2] != 1) continue;
        int t = hevc ? (q[3] >> 1) & 0x3f : q[3] & 0x1f;
        if (hevc ? t == 33 : t == 7) {
            if (!h->sps_seen) sps_size(h, q + (hevc ? 5 : 4), end, hevc);
            h->sps_seen = 1;
        }
        else if (!h->sps_seen && !h->nosps && (hevc ? t <= 31 : t == 1 || t == 5)) {
            h->nosps = 1;
            post_log(h, "ffmpeg/video", "error", hevc ? "hevc: PPS id out of range: 0" : "h264: non-existing PPS 0 referenced");
        }
    }
}

/* ---- MPEG-TS: PAT/PMT for codecs, PES headers for PTS ---- */

/* A video PES's decode time stamp (90 kHz): the frame rate is 90000 over the smallest step between
 * two stamps once 8 steps were seen (gaps, reordered PTS and discontinuities are larger or negative). */
static void fps_stamp(H *h, long long t) {
    long long d = t - h->fps_prev;
    if (h->fps_prev >= 0 && d > 0 && d <= 45000 && (!h->fps_step || d < h->fps_step)) h->fps_step = d;
    if (h->fps_prev >= 0 && ++h->fps_steps >= 8 && h->fps_step) h->fps = 90000.0 / h->fps_step;
    h->fps_prev = t;
}

static void ts_packet(H *h, const unsigned char *p) {
    int pid = (p[1] & 0x1f) << 8 | p[2], off = 4;
    if (p[3] & 0x20) off += 1 + p[4];
    if (pid == h->pts_pid && h->vcodec[0] && p[3] & 0x10 && off < 188) h->vbits += (188 - off) * 8;
    if (!(p[3] & 0x10) || !(p[1] & 0x40) || off >= 184) return;
    if (pid == 0 || pid == h->pmt_pid) {
        const unsigned char *s = p + off + 1 + p[off];
        int len = (s[1] & 0x0f) << 8 | s[2];
        const unsigned char *end = s + 3 + len - 4;
        if (s + 12 > p + 188 || end > p + 188) return;
        if (pid == 0 && s[0] == 0) {
            for (const unsigned char *e = s + 8; e + 4 <= end; e += 4)
                if (e[0] | e[1]) { h->pmt_pid = (e[2] & 0x1f) << 8 | e[3]; break; }
        } else if (pid && s[0] == 2 && !h->pts_pid) {
            const unsigned char *e = s + 12 + ((s[10] & 0x0f) << 8 | s[11]);
            for (; e + 5 <= end; e += 5 + ((e[3] & 0x0f) << 8 | e[4])) {
                int epid = (e[1] & 0x1f) << 8 | e[2], vid = 1;
                const char *c = NULL;
                switch (e[0]) {
                case 0x01: case 0x02: c = "mpeg2video"; break;
                case 0x1b: c = "h264"; break;
                case 0x24: c = "hevc"; break;
                case 0x03: case 0x04: c = "mp3"; vid = 0; break;
                case 0x0f: c = "aac"; vid = 0; break;
                case 0x11: c = "aac_latm"; vid = 0; break;
                case 0x81: c = "ac3"; vid = 0; break;
                case 0x87: c = "eac3"; vid = 0; break;
                case 0x06: /* private data: AC-3 / E-AC-3 descriptors */
                    for (const unsigned char *d = e + 5; d + 2 <= e + 5 + ((e[3] & 0x0f) << 8 | e[4]); d += 2 + d[1])
                        if (d[0] == 0x6a || d[0] == 0x7a) c = d[0] == 0x6a ? "ac3" : "eac3";
                    vid = 0;
                    break;
                }
                if (!c) continue;
                char *dst = vid ? h->vcodec : h->acodec;
                if (!dst[0]) snprintf(dst, 16, "%s", c);
                if (vid && !h->pts_pid) h->pts_pid = epid;
            }
            /* audio-only programme: take PTS from the audio stream */
            if (!h->pts_pid && h->acodec[0])
                for (e = s + 12 + ((s[10] & 0x0f) << 8 | s[11]); e + 5 <= end && !h->pts_pid; e += 5 + ((e[3] & 0x0f) << 8 | e[4]))
                    h->pts_pid = (e[1] & 0x1f) << 8 | e[2];
        }
    } else if (pid == h->pts_pid && off + 14 <= 188) {
        const unsigned char *q = p + off;
        if (q[0] || q[1] || q[2] != 1 || !(q[7] & 0x80)) return;
        long long pts = (long long)((q[9] >> 1) & 7) << 30 | q[10] << 22 | (q[11] >> 1) << 15 | q[12] << 7 | q[13] >> 1;
        /* the span grows with the newest stamp; a jump of 10 s or more (a seek, a discontinuity) starts anew */
        if (h->vlast >= 0 && pts > h->vlast && pts - h->vlast < 900000) h->vspan += pts - h->vlast;
        if (h->vlast < 0 || pts > h->vlast || pts < h->vlast - 900000) h->vlast = pts;
        if (h->pts0 < 0) h->pts0 = pts;
        if (h->vcodec[0] && h->fps <= 0) fps_stamp(h, q[7] & 0x40 && q + 19 <= p + 188
            ? (long long)((q[14] >> 1) & 7) << 30 | q[15] << 22 | (q[16] >> 1) << 15 | q[17] << 7 | q[18] >> 1 : pts);
        if (q + 9 + q[8] < p + 188) scan_nals(h, q + 9 + q[8], p + 188);
        if (h->ptsmax >= 0 && (pts > h->ptsmax + 900000 || pts < h->ptsmax - 900000))
            h->pts0 += pts - h->ptsmax, h->ptsmax = pts;   /* discontinuity or wrap: the timeline goes on */
        else if (pts > h->ptsmax) h->ptsmax = pts;
    }
}

static void ts_feed(H *h, const unsigned char *p, long n) {
    while (n > 0) {
        if (!h->pkn) {
            while (n && *p != 0x47) { p++; n--; }
            if (!n) return;
        }
        long k = 188 - h->pkn < n ? 188 - h->pkn : n;
        memcpy(h->pk + h->pkn, p, k);
        h->pkn += k; p += k; n -= k;
        if (h->pkn == 188) { ts_packet(h, h->pk); h->pkn = 0; }
    }
}

/* Accounts for bytes read from the source (lock held). */
static void consume(H *h, const unsigned char *p, long n) {
    h->got += n;
    h->speed_bytes += n;
    if (h->rec) fwrite(p, 1, n, h->rec);
    if (h->ts) ts_feed(h, p, n);
    /* HTTP with a length: estimate the duration from the bitrate seen so far */
    double de = demux_end(h);
    if (!h->is_file && h->clen > 0 && h->duration < 0 && de > 2) h->duration = de * h->clen / h->got;
}

/* Container from the first bytes. Returns 0 if it does not look like media. */
static int probe(H *h, const unsigned char *b, long n) {
    for (int o = 0; o < 188 && o + 188 < n; o++)
        if (b[o] == 0x47 && b[o + 188] == 0x47 && (o + 376 >= n || b[o + 376] == 0x47)) return h->ts = 1;
    const char *v = NULL, *a = NULL;
    if (n >= 8 && !memcmp(b + 4, "ftyp", 4)) v = "h264", a = "aac";                 /* MP4 */
    else if (n >= 4 && !memcmp(b, "\x1a\x45\xdf\xa3", 4)) v = "h264", a = "aac";   /* Matroska */
    else if (n >= 3 && !memcmp(b, "FLV", 3)) v = "h264", a = "aac";
    else if (n >= 3 && !memcmp(b, "ID3", 3)) a = "mp3";
    else if (n >= 2 && b[0] == 0xff && (b[1] & 0xf6) == 0xf0) a = "aac";             /* ADTS */
    else if (n >= 2 && b[0] == 0xff && (b[1] & 0xe0) == 0xe0) a = "mp3";
    else if (n >= 4 && !memcmp(b, "OggS", 4)) a = "vorbis";
    else if (n >= 12 && !memcmp(b, "RIFF", 4) && !memcmp(b + 8, "WAVE", 4)) a = "pcm_s16le";
    else return 0;
    if (v) strcpy(h->vcodec, v);
    strcpy(h->acodec, a);
    return 1;
}

/* Duration of a local file: TS from first/last PTS, MP4 from mvhd, else a 2 Mbit/s guess. */
static void file_duration(H *h) {
    const long sz = 1 << 20;
    unsigned char *b = malloc(sz);
    long n = pread(h->fd, b, sz, 0);
    if (h->ts && n > 0) {
        ts_feed(h, b, n);
        h->pkn = 0;
        h->ptsmax = -1;   /* the tail is not continuous with the head */
        long t = pread(h->fd, b, sz, h->size > sz ? h->size - sz : 0);
        if (t > 0) ts_feed(h, b, t);
        if (h->pts0 >= 0 && h->ptsmax > h->pts0) h->duration = (h->ptsmax - h->pts0) / 90000.0;
        h->pkn = 0;
        h->ptsmax = -1;
    }
    for (long i = 4; !h->ts && i + 24 < n && h->duration < 0; i++)
        if (!memcmp(b + i, "mvhd", 4) && !b[i + 4]) {   /* version 0: timescale and duration, 32 bits each */
            uint32_t ts = (uint32_t)b[i + 16] << 24 | b[i + 17] << 16 | b[i + 18] << 8 | b[i + 19];
            uint32_t d = (uint32_t)b[i + 20] << 24 | b[i + 21] << 16 | b[i + 22] << 8 | b[i + 23];
            if (ts) h->duration = (double)d / ts;
        }
    if (h->duration < 0) h->duration = h->size / 250000.0;
    free(b);
}

/* ---- opening sources (called without the lock) ---- */

static void set_fd(H *h, int fd) {
    pthread_mutex_lock(&h->mu);
    if (h->fd >= 0 && h->fd != fd) close(h->fd);
    h->fd = fd;
    pthread_mutex_unlock(&h->mu);
}

/* Plain HTTP GET following up to 5 redirects. Returns the socket or -1 with err set. */
#define FAIL(...) return snprintf(err, 512, __VA_ARGS__), -1
static int http_open(H *h, const char *url, char *err) {
    char cur[2048];
    snprintf(cur, sizeof cur, "%s", url);
    for (int hop = 0; hop < 6; hop++) {
        char host[256] = "", port[8] = "80", hdr[16384];
        const char *hs = cur + 7, *ps = strchr(hs, '/');
        if (!ps) ps = hs + strlen(hs);
        snprintf(host, sizeof host, "%.*s", (int)(ps - hs), hs);
        char *colon = strrchr(host, ':');
        if (colon) { snprintf(port, sizeof port, "%s", colon + 1); *colon = 0; }
        struct addrinfo hints = { .ai_socktype = SOCK_STREAM }, *ai;
        if (getaddrinfo(host, port, &hints, &ai)) FAIL("tcp: Failed to resolve hostname %s", host);
        int s = socket(ai->ai_family, SOCK_STREAM, 0);
        struct timeval tv = { 10, 0 };
        setsockopt(s, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
        setsockopt(s, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof tv);
        set_fd(h, s);
        int rc = connect(s, ai->ai_addr, ai->ai_addrlen);
        freeaddrinfo(ai);
        if (rc) FAIL("tcp: Connection to tcp://%s:%s failed: %s", host, port, strerror(errno));
        int n = snprintf(hdr, sizeof hdr, "GET %s HTTP/1.0\r\nHost: %.*s\r\nUser-Agent: libmpv\r\nAccept: */*\r\n"
                         "Icy-MetaData: 0\r\nConnection: close\r\n\r\n", *ps ? ps : "/", (int)(ps - hs), hs);
        if (send(s, hdr, n, MSG_NOSIGNAL) != n) FAIL("http: Failed to send request: %s", strerror(errno));
        /* headers, byte by byte so no body byte is taken from the socket */
        n = 0;
        while (n < (int)sizeof hdr - 1 && (n < 4 || memcmp(hdr + n - 4, "\r\n\r\n", 4)))
            if (recv(s, hdr + n, 1, 0) != 1) break; else n++;
        hdr[n] = 0;
        int status = 0;
        if (sscanf(hdr, "HTTP/%*s %d", &status) != 1) FAIL("http: Invalid data found when processing input");
        h->clen = -1;
        char *loc = NULL;
        for (char *l = strstr(hdr, "\r\n"); l && l[2] != '\r'; l = strstr(l + 2, "\r\n")) {
            if (!strncasecmp(l + 2, "Content-Length:", 15)) h->clen = atoll(l + 17);
            if (!strncasecmp(l + 2, "Location:", 9)) loc = l + 11;
        }
        if (status >= 300 && status < 400 && loc) {
            while (*loc == ' ') loc++;
            int ll = strcspn(loc, "\r\n");
            char next[2048];
            if (!strncmp(loc, "http://", 7) || !strncmp(loc, "https://", 8))
                snprintf(next, sizeof next, "%.*s", ll, loc);
            else if (*loc == '/') snprintf(next, sizeof next, "http://%.*s%.*s", (int)(ps - hs), hs, ll, loc);
            else snprintf(next, sizeof next, "%.*s%.*s", (int)(strrchr(cur, '/') + 1 - cur), cur, ll, loc);
            if (strncmp(next, "http://", 7)) FAIL("Protocol not found: %.400s", next);
            snprintf(cur, sizeof cur, "%s", next);
            continue;
        }
        char *reason = strchr(strchr(hdr, ' ') + 1, ' ');
        if (status < 200 || status >= 300)
            FAIL("http: HTTP error %d %.*s", status, reason ? (int)strcspn(reason + 1, "\r\n") : 0, reason ? reason + 1 : "");
        return s;
    }
    FAIL("http: Too many redirects");
}

/* First URI line of an HLS playlist, resolved against the playlist's own URL. 0 if none. */
static int hls_first(const char *base, const unsigned char *b, long n, char *out, size_t sz) {
    for (long i = 0, e; i < n; i = e + 1) {
        for (e = i; e < n && b[e] != '\n' && b[e] != '\r'; e++);
        if (e == i || b[i] == '#') continue;
        int len = e - i;
        const char *l = (const char *)b + i, *host = strstr(base, "://");
        if (strstr(l, "://") && strstr(l, "://") < l + len) snprintf(out, sz, "%.*s", len, l);
        else if (*l == '/' && host) snprintf(out, sz, "%.*s%.*s", (int)(strcspn(host + 3, "/") + host + 3 - base), base, len, l);
        else if (*l == '/') snprintf(out, sz, "%.*s", len, l);
        else snprintf(out, sz, "%.*s%.*s", strrchr(base, '/') ? (int)(strrchr(base, '/') + 1 - base) : 0, base, len, l);
        return 1;
    }
    return 0;
}

/* Ends the current file and posts end-file (lock held). */
static void end_file(H *h, int reason, int error, const char *msg) {
    rebase(h);
    if (h->fd >= 0) close(h->fd);
    h->fd = -1;
    h->state = h->buffering = h->seek_req = 0;
    post(h, K_END, reason, error, NULL, msg, NULL);
    sync_obs(h);
}

/* Opens and probes the source, then either starts playback or ends the file with an error. */
static void open_file(H *h, char *url) {
    unsigned char *b = malloc(CHUNK);
    char err[512] = "";
    long n = 0;
    int fd = -1, code = -13;
    free(h->path);
    h->path = url;
    h->state = 1;
    h->size = h->clen = h->pts0 = h->ptsmax = h->fps_prev = -1;
    h->fps_step = h->fps_steps = 0;
    h->fps = 0;
    h->got = h->speed = h->speed_bytes = 0;
    h->duration = -1;
    h->ts = h->pmt_pid = h->pts_pid = h->pkn = h->eof = h->buffering = h->seeking = 0;
    h->vcodec[0] = h->acodec[0] = 0;
    h->sps_seen = h->nosps = h->hw_posted = h->width = h->height = 0;
    h->vbits = h->vspan = 0, h->vlast = -1;
    post_event(h, E_START_FILE);
    pthread_mutex_unlock(&h->mu);

    const char *p = url;
    char next[2][2048];                  /* two, as a playlist's URL is the base of the next */
    int is_file = 0, hops = 0;
reopen:
    if (!strncmp(p, "http://", 7)) fd = http_open(h, p, err);
    else if (!strncmp(p, "fd://", 5)) {   /* a pipe from the app's relay; the caller keeps its fd */
        fd = dup(atoi(p + 5));
        if (fd < 0) snprintf(err, sizeof err, "Failed to open %.400s: %s", p, strerror(errno));
    } else if (strstr(p, "://") && strncmp(p, "file://", 7)) {
        snprintf(err, sizeof err, "Protocol not found: %.*s", (int)(strstr(p, "://") - p), p);
    } else {
        struct stat st;
        if (!strncmp(p, "file://", 7)) p += 7;
        fd = open(p, O_RDONLY);
        if (fd >= 0 && (fstat(fd, &st) || !S_ISREG(st.st_mode))) { close(fd); fd = -1; errno = EISDIR; }
        if (fd < 0) snprintf(err, sizeof err, "Cannot open file '%.400s': %s", p, strerror(errno));
        else { is_file = 1; h->size = st.st_size; }
    }
    if (fd >= 0) set_fd(h, fd);
    /* probe: read until 4 KiB arrived, the source ended or 10 s passed */
    for (double t0 = now(); fd >= 0 && n < 4096 && now() - t0 < 10;) {
        struct pollfd pf = { fd, POLLIN, 0 };
        if (!is_file && poll(&pf, 1, 250) <= 0) continue;
        long r = read(fd, b + n, CHUNK - n);
        if (r <= 0) break;
        n += r;
    }
    /* an HLS playlist (master or media): play its first entry, as mpv's demuxer would */
    if (fd >= 0 && n >= 7 && !memcmp(b, "#EXTM3U", 7) && hops < 4 && hls_first(p, b, n, next[hops % 2], sizeof next[0])) {
        set_fd(h, -1);
        p = next[hops++ % 2];
        n = 0;
        is_file = 0;
        fd = -1;
        h->size = -1;
        goto reopen;
    }

    pthread_mutex_lock(&h->mu);
    int cancelled = h->quit || h->load_url || h->stop_req;
    if (fd >= 0 && !*err && !cancelled) {
        if (!n) snprintf(err, sizeof err, "Failed to recognize file format (no data)");
        else if (!probe(h, b, n)) {
            code = -17;
            snprintf(err, sizeof err, "Failed to recognize file format.");
        }
    }
    if (cancelled || *err) free(b);
    if (cancelled) end_file(h, R_STOP, 0, "");   /* a stop posts its own idle */
    if (cancelled) return;
    if (*err) {
        post_log(h, "ffmpeg", "error", err);
        post_log(h, "cplayer", "error", "Failed to open the stream.");
        end_file(h, R_ERROR, code, code == -17 ? "unrecognized file format" : "loading failed");
        post_event(h, E_IDLE);
        return;
    }
    h->is_file = is_file;
    if (is_file) {
        file_duration(h);
        lseek(fd, 0, SEEK_SET);
        h->vbits = h->vspan = 0, h->vlast = -1;
    } else consume(h, b, n);
    free(b);
    h->state = 2;
    h->base_pos = 0;
    h->base_clock = now();
    /* a start position (loadfile's start=, else the start option) is a seek that comes before the first restart */
    const char *st = map_get(h, "start");
    double at = isnan(h->start) && st ? strtod(st, NULL) : h->start;
    if (!isnan(at) && at != 0) h->seek_to = at, h->seek_req = 1;
    post_event(h, E_FILE_LOADED);
    sync_obs(h);
    if (!h->seek_req) post_event(h, E_RESTART);
}

static void do_seek(H *h) {
    double t = h->seek_to, de = demux_end(h);
    h->seek_req = 0;
    if (t < 0) t = h->duration >= 0 ? h->duration + t : 0;
    if (t < 0) t = 0;
    if (h->duration >= 0 && t > h->duration) t = h->duration;
    h->seeking = 1;
    sync_obs(h);
    post_event(h, E_SEEK);
    if (h->is_file && h->duration > 0) {
        /* jump to the matching byte offset, on a TS packet boundary */
        long long off = (long long)(h->size * (t / h->duration)) / 188 * 188;
        lseek(h->fd, off, SEEK_SET);
        h->got = off;
        h->pkn = h->eof = 0;
        h->ptsmax = -1;
        h->vlast = -1;
    } else if (de >= 0 && t > de && (h->clen <= 0 || h->eof)) t = de;   /* a live stream only inside what was read */
    h->base_pos = t;
    h->base_clock = now();
    if (!h->is_file && de >= 0 && de < t) return;   /* an HTTP file reads on to t first (player_main) */
    h->seeking = 0;
    post_event(h, E_RESTART);
    sync_obs(h);
}

static void wait_ms(H *h, long ms) {
    struct timespec ts;
    clock_gettime(CLOCK_REALTIME, &ts);
    ts.tv_sec += ms / 1000;
    ts.tv_nsec += ms % 1000 * 1000000;
    if (ts.tv_nsec >= 1000000000) { ts.tv_sec++; ts.tv_nsec -= 1000000000; }
    pthread_cond_timedwait(&h->pcv, &h->mu, &ts);
}

static void *player_main(void *arg) {
    H *h = arg;
    unsigned char *b = malloc(CHUNK);
    double tick = now() + 1;
    pthread_mutex_lock(&h->mu);
    while (!h->quit) {
        if (h->load_url) {
            char *url = h->load_url;
            h->load_url = NULL;
            if (h->state) end_file(h, R_STOP, 0, "");
            open_file(h, url);
            tick = now() + 1;
            continue;
        }
        if (h->stop_req) {
            h->stop_req = 0;
            if (h->state) end_file(h, R_STOP, 0, "");
            post_event(h, E_IDLE);
            continue;
        }
        if (h->state != 2) { wait_ms(h, 1000); continue; }
        if (h->seek_req) { do_seek(h); continue; }
        double pos = cur_pos(h), de = demux_end(h), t = now();
        if (h->seeking && (h->eof || de >= pos)) {   /* the seek read on to its position */
            h->seeking = 0;
            h->base_clock = t;
            post_event(h, E_RESTART);
            sync_obs(h);
        }
        if (t >= tick) {
            h->speed = h->speed_bytes;
            h->speed_bytes = 0;
            tick = t + 1;
            sync_obs(h);
        }
        if ((h->is_file && h->duration >= 0 && pos >= h->duration) || (h->eof && (de < 0 || pos >= de))) {
            if (!h->is_file && h->clen > 0 && h->got < h->clen) {
                char m[128];
                snprintf(m, sizeof m, "http: Stream ends prematurely at %lld, should be %lld", h->got, h->clen);
                post_log(h, "ffmpeg", "warn", m);
            }
            end_file(h, R_EOF, 0, "");
            post_event(h, E_IDLE);
            continue;
        }
        /* a network stream that runs dry pauses for cache until 1 s is buffered again */
        if (!h->is_file && !h->seeking && de >= 0 && (h->buffering ? h->eof || de - pos >= 1 : !h->eof && pos >= de)) {
            rebase(h);
            h->buffering = !h->buffering;
            if (h->buffering) h->base_pos = de;
            sync_obs(h);
        }
        double ahead = map_num(h, "demuxer-readahead-secs", 1), cache = map_num(h, "cache-secs", 10);
        if (cache > ahead) ahead = cache;
        if (!h->eof && (de < 0 || de - pos < ahead)) {
            int fd = h->fd, file = h->is_file;
            pthread_mutex_unlock(&h->mu);
            struct pollfd pf = { fd, POLLIN, 0 };
            long r = file || poll(&pf, 1, 250) > 0 ? read(fd, b, CHUNK) : -2;
            pthread_mutex_lock(&h->mu);
            if (h->fd != fd) continue;   /* stopped while reading */
            if (r > 0) consume(h, b, r);
            else if (r == 0 || (r == -1 && errno != EINTR && errno != EAGAIN)) h->eof = 1;
        } else wait_ms(h, 250);
    }
    if (h->state == 2) end_file(h, R_STOP, 0, "");
    pthread_mutex_unlock(&h->mu);
    free(b);
    return NULL;
}

/* ---- event delivery ---- */

static void *event_main(void *arg) {
    H *h = arg;
    JNIEnv *env;
    JavaVMAttachArgs aa = { JNI_VERSION_1_6, (char *)"mpv-events", NULL };
    (*h->vm)->AttachCurrentThreadAsDaemon(h->vm, (void **)&env, &aa);   /* never holds up JVM exit */
    pthread_mutex_lock(&h->mu);
    for (;;) {
        while (!h->qhead && !h->evquit) pthread_cond_wait(&h->qcv, &h->mu);
        ev *e = h->qhead;
        if (!e) break;
        h->qhead = e->next;
        if (!h->qhead) h->qtail = NULL;
        pthread_mutex_unlock(&h->mu);
        jobject l = h->listener;
        jstring n = e->name ? (*env)->NewStringUTF(env, e->name) : NULL;
        jstring s = e->str ? (*env)->NewStringUTF(env, e->str) : NULL;
        jstring s2 = e->str2 ? (*env)->NewStringUTF(env, e->str2) : NULL;
        switch (e->kind) {
        case K_EVENT: (*env)->CallVoidMethod(env, l, h->m[K_EVENT], e->a); break;
        case K_END: (*env)->CallVoidMethod(env, l, h->m[K_END], e->a, e->b, s); break;
        case K_STRING: (*env)->CallVoidMethod(env, l, h->m[K_STRING], n, s); break;
        case K_FLAG: (*env)->CallVoidMethod(env, l, h->m[K_FLAG], n, (jboolean)e->a); break;
        case K_LONG: (*env)->CallVoidMethod(env, l, h->m[K_LONG], n, (jlong)strtoll(e->str, NULL, 10)); break;
        case K_DOUBLE: (*env)->CallVoidMethod(env, l, h->m[K_DOUBLE], n, strtod(e->str, NULL)); break;
        case K_LOG: (*env)->CallVoidMethod(env, l, h->m[K_LOG], n, s, s2); break;
        }
        if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionDescribe(env); (*env)->ExceptionClear(env); }
        jstring refs[] = { n, s, s2 };
        for (int i = 0; i < 3; i++) if (refs[i]) (*env)->DeleteLocalRef(env, refs[i]);
        free(e->name); free(e->str); free(e->str2); free(e);
        pthread_mutex_lock(&h->mu);
    }
    pthread_mutex_unlock(&h->mu);
    (*h->vm)->DetachCurrentThread(h->vm);
    return NULL;
}

/* ---- JNI ---- */

#define FN(name) Java_ch_valtevia_player_mpv_MPVNative_##name
#define HANDLE ((H *)(intptr_t)handle)

static char *jstr(JNIEnv *env, jstring s) {
    if (!s) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

JNIEXPORT jlong JNICALL FN(nativeCreate)(JNIEnv *env, jclass c) {
    H *h = calloc(1, sizeof *h);
    pthread_mutex_init(&h->mu, NULL);
    pthread_cond_init(&h->qcv, NULL);
    pthread_cond_init(&h->pcv, NULL);
    h->fd = -1;
    map_set(h, "pause", "no");
    map_set(h, "mute", "no");
    return (jlong)(intptr_t)h;
}

JNIEXPORT jint JNICALL FN(nativeInitialize)(JNIEnv *env, jclass c, jlong handle, jobject listener) {
    static const char *names[7][2] = {
        { "onEvent", "(I)V" }, { "onEndFile", "(IILjava/lang/String;)V" },
        { "onPropertyString", "(Ljava/lang/String;Ljava/lang/String;)V" }, { "onPropertyFlag", "(Ljava/lang/String;Z)V" },
        { "onPropertyLong", "(Ljava/lang/String;J)V" }, { "onPropertyDouble", "(Ljava/lang/String;D)V" },
        { "onLogMessage", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V" } };
    H *h = HANDLE;
    if (h->running || !listener) return -4;
    jclass lc = (*env)->GetObjectClass(env, listener);
    for (int i = 0; i < 7; i++)
        if (!(h->m[i] = (*env)->GetMethodID(env, lc, names[i][0], names[i][1]))) return -4;
    (*env)->GetJavaVM(env, &h->vm);
    h->listener = (*env)->NewGlobalRef(env, listener);
    h->running = 1;
    pthread_create(&h->evt, NULL, event_main, h);
    pthread_create(&h->plt, NULL, player_main, h);
    return 0;
}

JNIEXPORT void JNICALL FN(nativeDestroy)(JNIEnv *env, jclass c, jlong handle) {
    H *h = HANDLE;
    if (!h) return;
    if (h->running) {
        pthread_mutex_lock(&h->mu);
        h->quit = 1;
        if (h->fd >= 0) shutdown(h->fd, SHUT_RDWR);
        pthread_cond_broadcast(&h->pcv);
        pthread_mutex_unlock(&h->mu);
        pthread_join(h->plt, NULL);
        pthread_mutex_lock(&h->mu);
        post_event(h, E_SHUTDOWN);
        h->evquit = 1;
        pthread_cond_broadcast(&h->qcv);
        pthread_mutex_unlock(&h->mu);
        pthread_join(h->evt, NULL);
        (*env)->DeleteGlobalRef(env, h->listener);
    }
    if (h->fd >= 0) close(h->fd);
    if (h->rec) fclose(h->rec);
    while (h->props) { kv *e = h->props; h->props = e->next; free(e->key); free(e->val); free(e); }
    while (h->observed) { obs *o = h->observed; h->observed = o->next; free(o->name); free(o->last); free(o); }
    while (h->qhead) { ev *e = h->qhead; h->qhead = e->next; free(e->name); free(e->str); free(e->str2); free(e); }
    free(h->load_url); free(h->path); free(h->loglevel);
    pthread_mutex_destroy(&h->mu);
    pthread_cond_destroy(&h->qcv);
    pthread_cond_destroy(&h->pcv);
    free(h);
}

JNIEXPORT jint JNICALL FN(nativeCommand)(JNIEnv *env, jclass c, jlong handle, jobjectArray args) {
    H *h = HANDLE;
    char *a[8] = { 0 };
    int n = args ? (*env)->GetArrayLength(env, args) : 0, rc = 0;
    for (int i = 0; i < n && i < 8; i++) {
        jstring s = (*env)->GetObjectArrayElement(env, args, i);
        a[i] = jstr(env, s);
        if (s) (*env)->DeleteLocalRef(env, s);
    }
    pthread_mutex_lock(&h->mu);
    if (!a[0]) rc = -4;
    else if (!h->running) rc = -3;
    else if (!strcmp(a[0], "loadfile") && a[1]) {
        free(h->load_url);
        h->load_url = strdup(a[1]);
        h->start = NAN;
        for (int i = 2; i < n && i < 8; i++)
            if (a[i] && strstr(a[i], "start=")) h->start = strtod(strstr(a[i], "start=") + 6, NULL);
        h->stop_req = h->seek_req = 0;
        if (h->fd >= 0 && h->state == 1) shutdown(h->fd, SHUT_RDWR);
    } else if (!strcmp(a[0], "stop")) {
        free(h->load_url);
        h->load_url = NULL;
        h->stop_req = 1;
        if (h->fd >= 0 && h->state == 1) shutdown(h->fd, SHUT_RDWR);
    } else if (!strcmp(a[0], "seek") && a[1]) {
        h->seek_to = strtod(a[1], NULL) + (a[2] && !strncmp(a[2], "absolute", 8) ? 0 : cur_pos(h));
        h->seek_req = h->state == 2;
        if (!h->seek_req) rc = -12;
    } else if (!strcmp(a[0], "cycle") && a[1]) {
        /* flips a yes/no property (cycle pause) */
        const char *v = map_get(h, a[1]);
        set_prop(h, a[1], yesno(!(v && !strcmp(v, "yes"))));
    } else if (!strcmp(a[0], "frame-step")) {
        /* one frame (at 25 fps) forward, then paused */
        if (h->state == 2) {
            set_prop(h, "pause", "yes");
            h->base_pos += 0.04;
            sync_obs(h);
        }
    } else rc = -4;
    pthread_cond_broadcast(&h->pcv);
    pthread_mutex_unlock(&h->mu);
    for (int i = 0; i < 8; i++) free(a[i]);
    return rc;
}

static jint set_string(JNIEnv *env, jlong handle, jstring name, const char *v) {
    H *h = HANDLE;
    char *n = jstr(env, name);
    if (!n || !v) { free(n); return -4; }
    pthread_mutex_lock(&h->mu);
    set_prop(h, n, v);
    pthread_mutex_unlock(&h->mu);
    free(n);
    return 0;
}

JNIEXPORT jint JNICALL FN(nativeSetOption)(JNIEnv *env, jclass c, jlong handle, jstring name, jstring value) {
    char *v = jstr(env, value);
    jint rc = set_string(env, handle, name, v);
    free(v);
    return rc;
}

JNIEXPORT jint JNICALL FN(nativeSetPropertyString)(JNIEnv *env, jclass c, jlong handle, jstring name, jstring value) {
    return FN(nativeSetOption)(env, c, handle, name, value);
}

JNIEXPORT jint JNICALL FN(nativeSetPropertyFlag)(JNIEnv *env, jclass c, jlong handle, jstring name, jboolean value) {
    return set_string(env, handle, name, yesno(value));
}

JNIEXPORT jint JNICALL FN(nativeSetPropertyDouble)(JNIEnv *env, jclass c, jlong handle, jstring name, jdouble value) {
    char v[64];
    snprintf(v, sizeof v, "%f", value);
    return set_string(env, handle, name, v);
}

JNIEXPORT jstring JNICALL FN(nativeGetPropertyString)(JNIEnv *env, jclass c, jlong handle, jstring name) {
    H *h = HANDLE;
    char buf[64], *n = jstr(env, name), *v;
    if (!n) return NULL;
    pthread_mutex_lock(&h->mu);
    v = sdup(prop(h, n, buf));
    pthread_mutex_unlock(&h->mu);
    jstring r = v ? (*env)->NewStringUTF(env, v) : NULL;
    free(n);
    free(v);
    return r;
}

JNIEXPORT jint JNICALL FN(nativeObserveProperty)(JNIEnv *env, jclass c, jlong handle, jstring name, jint format) {
    H *h = HANDLE;
    if (!name || format < F_STRING || format > F_DOUBLE) return -4;
    obs *o = calloc(1, sizeof *o);
    o->name = jstr(env, name);
    o->fmt = format;
    pthread_mutex_lock(&h->mu);
    o->next = h->observed;
    h->observed = o;
    sync_obs(h);
    pthread_mutex_unlock(&h->mu);
    return 0;
}

JNIEXPORT jint JNICALL FN(nativeRequestLogMessages)(JNIEnv *env, jclass c, jlong handle, jstring level) {
    H *h = HANDLE;
    char *l = jstr(env, level);
    pthread_mutex_lock(&h->mu);
    free(h->loglevel);
    h->loglevel = l;
    pthread_mutex_unlock(&h->mu);
    return 0;
}

static jint surface(jlong handle, int on) {
    H *h = HANDLE;
    pthread_mutex_lock(&h->mu);
    h->surface = on;
    sync_obs(h);
    pthread_mutex_unlock(&h->mu);
    return 0;
}

JNIEXPORT jint JNICALL FN(nativeAttachSurface)(JNIEnv *env, jclass c, jlong handle, jobject s) { return surface(handle, !!s); }
JNIEXPORT jint JNICALL FN(nativeDetachSurface)(JNIEnv *env, jclass c, jlong handle) { return surface(handle, 0); }

JNIEXPORT jstring JNICALL FN(nativeErrorString)(JNIEnv *env, jclass c, jint code) {
    static const char *t[] = { "success", "event queue full", "memory allocation failed",
        "core not uninitialized", "invalid parameter", "option not found", "unsupported format for accessing option",
        "error setting option", "property not found", "unsupported format for accessing property",
        "property unavailable", "error accessing property", "error running command", "loading failed",
        "audio output initialization failed", "video output initialization failed",
        "no audio or video data played", "unrecognized file format", "not supported",
        "operation not implemented", "something happened" };
    int i = -code;
    return (*env)->NewStringUTF(env, i >= 0 && i < (int)(sizeof t / sizeof *t) ? t[i] : "unknown error");
}

/* TSRemuxer.nativeRemux: copies the recording to the target; null on success, else the error. */
JNIEXPORT jstring JNICALL Java_ch_valtevia_player_mpv_TSRemuxer_nativeRemux(JNIEnv *env, jclass c, jstring src, jstring dst) {
    char *s = jstr(env, src), *d = jstr(env, dst), err[600] = "", *b = malloc(CHUNK);
    FILE *in = s ? fopen(s, "rb") : NULL, *out = in && d ? fopen(d, "wb") : NULL;
    if (!in || !out) snprintf(err, sizeof err, "cannot open %s: %s", !in ? (s ? s : "null") : (d ? d : "null"), strerror(errno));
    for (size_t n; !*err && (n = fread(b, 1, CHUNK, in)) > 0;)
        if (fwrite(b, 1, n, out) != n) snprintf(err, sizeof err, "write to %s failed: %s", d, strerror(errno));
    if (in && !*err && ferror(in)) snprintf(err, sizeof err, "read from %s failed", s);
    if (out && fclose(out) && !*err) snprintf(err, sizeof err, "write to %s failed: %s", d, strerror(errno));
    if (in) fclose(in);
    free(s); free(d); free(b);
    return *err ? (*env)->NewStringUTF(env, err) : NULL;
}
