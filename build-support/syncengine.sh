#!/usr/bin/env bash
# Called by maven-antrun-plugin in compile:  syncengine.sh BASEDIR BUILDDIR
# Builds the sync engine stand-in (stubs/syncengine) for this machine into BUILDDIR/native/libSyncEngine.so.
set -euo pipefail
BASE=$1; OUT=$2/native
JDK=${JAVA_HOME:-}
[ -f "$JDK/include/jni.h" ] || JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
[ -f "$JDK/include/jni.h" ] || { echo "syncengine.sh: no jni.h (set JAVA_HOME to a JDK)" >&2; exit 1; }
command -v gcc >/dev/null || { echo "syncengine.sh: gcc not found (apt-get install -y gcc)" >&2; exit 1; }
mkdir -p "$OUT"
gcc -O2 -shared -fPIC -I"$JDK/include" -I"$JDK/include/linux" -o "$OUT/libSyncEngine.so" "$BASE/stubs/syncengine/syncengine.c" -lm
