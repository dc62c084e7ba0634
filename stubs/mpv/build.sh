#!/usr/bin/env bash
# Builds the mpv stand-in (mpv_jni.c) into the directory given as $1, e.g. target/native.
# Put that directory on java.library.path. Rebuilds only when a source is newer.
set -euo pipefail
out=${1:?usage: build.sh OUTPUT_DIR}
src=$(cd "$(dirname "$0")" && pwd)
jdk=${JAVA_HOME:-}
[ -f "$jdk/include/jni.h" ] || jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$out"
# libmpv.so only has to exist: MPVNative loads it before the bridge, which does all the work.
[ "$out/libmpv.so" -nt "$src/build.sh" ] ||
    echo 'int mpv_stand_in;' | gcc -shared -fPIC -x c - -o "$out/libmpv.so"
[ "$out/libneverlag-mpv-jni.so" -nt "$src/mpv_jni.c" ] ||
    gcc -O2 -Wall -shared -fPIC -pthread -I"$jdk/include" -I"$jdk/include/linux" \
        "$src/mpv_jni.c" -o "$out/libneverlag-mpv-jni.so"
# The host's Os natives for the relay's pipes in tests (stubs/os/host_os.c, used by stubs.os.HostOs).
[ "$out/libhostos.so" -nt "$src/../os/host_os.c" ] ||
    gcc -O2 -Wall -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" "$src/../os/host_os.c" -o "$out/libhostos.so"
