/*
 * Stand-in for Android's libcore Os natives on the JVM host, where Robolectric leaves them empty:
 * the pipe, fcntl, write, poll, dup and close calls of the app's relay, on real descriptors, so a
 * pipe's read end can be handed to the mpv stand-in as fd://N. Natives of stubs.os.HostOs (test
 * code); a failure returns -errno.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <poll.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

JNIEXPORT jint JNICALL Java_stubs_os_HostOs_pipe(JNIEnv *env, jclass c, jintArray out) {
    int fds[2];
    if (pipe2(fds, O_CLOEXEC)) return -errno;
    jint v[2] = { fds[0], fds[1] };
    (*env)->SetIntArrayRegion(env, out, 0, 2, v);
    return 0;
}

JNIEXPORT jint JNICALL Java_stubs_os_HostOs_fcntl(JNIEnv *env, jclass c, jint fd, jint cmd, jint arg) {
    int r = fcntl(fd, cmd, arg);
    return r < 0 ? -errno : r;
}

JNIEXPORT jint JNICALL Java_stubs_os_HostOs_write(JNIEnv *env, jclass c, jint fd, jbyteArray b, jint off, jint len) {
    jbyte *p = (*env)->GetByteArrayElements(env, b, NULL);
    long r = write(fd, p + off, len);
    int e = errno;
    (*env)->ReleaseByteArrayElements(env, b, p, JNI_ABORT);
    return r < 0 ? -e : (jint) r;
}

/* events holds each descriptor's events on entry and its revents on return */
JNIEXPORT jint JNICALL Java_stubs_os_HostOs_poll(JNIEnv *env, jclass c, jintArray fds, jintArray events, jint timeout) {
    jsize n = (*env)->GetArrayLength(env, fds);
    struct pollfd *p = calloc(n ? n : 1, sizeof *p);
    jint *f = (*env)->GetIntArrayElements(env, fds, NULL), *e = (*env)->GetIntArrayElements(env, events, NULL);
    for (int i = 0; i < n; i++) { p[i].fd = f[i]; p[i].events = (short) e[i]; }
    int r = poll(p, n, timeout), err = errno;
    for (int i = 0; i < n; i++) e[i] = p[i].revents;
    (*env)->ReleaseIntArrayElements(env, fds, f, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, events, e, 0);
    free(p);
    return r < 0 ? -err : r;
}

JNIEXPORT jint JNICALL Java_stubs_os_HostOs_dup(JNIEnv *env, jclass c, jint fd) {
    int r = fcntl(fd, F_DUPFD_CLOEXEC, 0);
    return r < 0 ? -errno : r;
}

JNIEXPORT jint JNICALL Java_stubs_os_HostOs_close(JNIEnv *env, jclass c, jint fd) {
    return close(fd) ? -errno : 0;
}

JNIEXPORT jstring JNICALL Java_stubs_os_HostOs_errorText(JNIEnv *env, jclass c, jint errnum) {
    return (*env)->NewStringUTF(env, strerror(errnum));
}

/* java.io.FileDescriptor's number, read and set past the module checks */
JNIEXPORT jint JNICALL Java_stubs_os_HostOs_number(JNIEnv *env, jclass c, jobject fd) {
    jclass k = (*env)->GetObjectClass(env, fd);
    return (*env)->GetIntField(env, fd, (*env)->GetFieldID(env, k, "fd", "I"));
}

JNIEXPORT jobject JNICALL Java_stubs_os_HostOs_descriptor(JNIEnv *env, jclass c, jint n) {
    jclass k = (*env)->FindClass(env, "java/io/FileDescriptor");
    jobject fd = (*env)->NewObject(env, k, (*env)->GetMethodID(env, k, "<init>", "()V"));
    (*env)->SetIntField(env, fd, (*env)->GetFieldID(env, k, "fd", "I"), n);
    return fd;
}
