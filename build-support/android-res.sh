#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources:  android-res.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK ANDROID_ALL_JAR
# 1. explodes the AARs that maven-dependency-plugin copied to TARGET/aar-files/{main,test};
#    their classes.jar (+ libs/*.jar) go into TARGET/classes or TARGET/test-classes
# 2. runs aapt on src/main/res + the AARs' res -> TARGET/generated-sources/r (R.java for the app and every AAR package)
#    and TARGET/android/resources.ap_ (binary resources for Robolectric)
# 3. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; T=$2; FW=$3
AAPT=${AAPT:-aapt}
for tool in "$AAPT" unzip python3 javap; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: $tool not found (apt-get install -y aapt android-framework-res unzip python3)" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "android-res.sh: $FW missing (apt-get install -y android-framework-res)" >&2; exit 1; }
X=$T/android            # work dir

explode() { # $1 = dir of .aar files, $2 = where classes go
  [ -d "$1" ] || return 0
  find "$1" -name '*.aar' | sort | while read -r aar; do
    rel=${aar#$1/}; d="$X/aar/${rel%.aar}"
    rm -rf "$d"; mkdir -p "$d"
    unzip -qq -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || [ $? -eq 11 ]
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' -d "$2" 2>/dev/null || [ $? -eq 11 ]; }
    done
    echo "$d" >> "$X/aars-$(basename "$1").txt"
  done
}
rm -rf "$X"; mkdir -p "$X" "$T/classes" "$T/test-classes"
explode "$T/aar-files/main" "$T/classes"
explode "$T/aar-files/test" "$T/test-classes"

# 2. resources: library res made aapt-v1-compatible, then one aapt run for R.java + the resources apk
ANDROID_ALL=$4
FWAPI=${FRAMEWORK_API:-29}
HERE=$(cd "$(dirname "$0")" && pwd)
"$AAPT" dump resources "$FW" 2>/dev/null | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' \
  | sed 's#.*/##' | sort -u > "$X/fw-attrs.txt"
python3 "$HERE/aar_res.py" "$X/aars-main.txt" "$X/res" "$X/fw-attrs.txt" "$FWAPI"
# Manifest: no merging of the libraries' manifests: the test manifest is the app's plus, if present, the <application> children
#    in src/test/android-manifest-entries.xml (e.g. <activity android:name="androidx.activity.ComponentActivity"/>
#    for Compose's createComposeRule, which ui-test-manifest would add in a Gradle build).
#    Robolectric's binary mode reads the manifest compiled into the resources apk, so it goes to aapt -M.
M=$X/AndroidManifest.xml
if [ -f "$BASE/src/test/android-manifest-entries.xml" ]; then
  python3 - "$BASE/src/main/AndroidManifest.xml" "$BASE/src/test/android-manifest-entries.xml" "$M" <<'PY'
import sys
main, extra, out = (open(sys.argv[1]).read(), open(sys.argv[2]).read(), sys.argv[3])
i = main.rindex('</application>')
open(out, 'w').write(main[:i] + extra + main[i:])
PY
else
  cp "$BASE/src/main/AndroidManifest.xml" "$M"
fi
S=(-S "$BASE/src/main/res")
while read -r d; do S+=(-S "$d"); done < "$X/res/res-dirs.txt"
R=$T/generated-sources/r
rm -rf "$R"; mkdir -p "$R"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$M" "${S[@]}" -A "$BASE/src/main/assets" -I "$FW" \
  -J "$R" -F "$X/resources.ap_" > "$X/aapt.log" 2>&1 || { cat "$X/aapt.log"; exit 1; }
grep -v 'nothing matches overlay file' "$X/aapt.log" || true
javap -constants -cp "$ANDROID_ALL" 'android.R$attr' > "$X/android-attr-ids.txt"
APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
python3 "$HERE/fix_r.py" "$X/res/removed-styleable-attrs.txt" "$X/android-attr-ids.txt" "$R" "$APP_PKG" "$X/res/packages.txt"

# 3. Robolectric (binary resources) reads com/android/tools/test_config.properties from the class path
TC=$T/generated-test-resources/android/com/android/tools
mkdir -p "$TC"
cat > "$TC/test_config.properties" <<PROPS
android_merged_manifest=$M
android_resource_apk=$X/resources.ap_
android_custom_package=$APP_PKG
PROPS
