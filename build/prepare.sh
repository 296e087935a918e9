#!/bin/bash
# prepare.sh BASEDIR BUILDDIR
# 0) copies src/main/java to BUILDDIR/src, less the paths in build/not-compiling.txt (files that don't compile yet),
# 1) unzips BUILDDIR/aar-files/*.aar into BUILDDIR/aars/<name>/ and their classes.jar (and libs/*.jar) into BUILDDIR/classes,
# 2) runs Debian's aapt (API 29 framework-res) over the app res + every AAR's res, once per program (client, owner)
#    with that program's manifest, writing R.java (app package + --extra-packages) and a resources .ap_ for Robolectric,
# 3) writes each program's test_config.properties for Robolectric's binary resources mode.
set -euo pipefail
BASE=$1; OUT=$2
AARS=$OUT/aars; GEN=$OUT/generated-sources/r; TCFG=$OUT/generated-test-resources/robolectric
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.solralio.presentation
EXTRA=(com.solralio.data.network com.solralio.data.repo)
rm -rf "$OUT/src" "$GEN"; mkdir -p "$OUT/src" "$OUT/classes" "$GEN"
# lines of not-compiling.txt are paths or globs below src/main/java; '#' starts a comment
grep -v '^[[:space:]]*\(#\|$\)' "$BASE/build/not-compiling.txt" | sed 's#^#./#' > "$OUT/not-compiling.patterns" || true
tar -C "$BASE/src/main/java" --anchored --wildcards --exclude-from="$OUT/not-compiling.patterns" -cf - . | tar -C "$OUT/src" -xf -
for f in "$OUT"/aar-files/*.aar; do
  [ -f "$f" ] || continue; dst="$AARS/$(basename "$f" .aar)"
  [ -d "$dst" ] || { mkdir -p "$dst"; unzip -q -o "$f" -d "$dst"; }
done
# aapt 1 rejects two things AAPT2-era AARs contain in res/values*: <id name="x"/> (wants <item type="id">)
# and a format= on a framework attr inside <declare-styleable> ("Attribute android:alpha has already been defined")
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
# aapt 1 also wants an id declared before a layout refers to it ("No resource found ... '@id/x'"): use @+id/ in AAR layouts
find "$AARS" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
mkdir -p "$AARS" "$TCFG/com/android/tools" "$OUT/app-assets"
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK" >&2; exit 1; }
RES_ARGS=(-S "$BASE/src/main/res")
for d in $(ls -d "$AARS"/*/ 2>/dev/null | sort); do
  d=${d%/}
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    # keep META-INF/*.kotlin_module (Kotlin finds top-level extensions such as core-ktx's through it)
    if [ -f "$j" ]; then unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$OUT/classes" || [ $? -eq 11 ]; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/app-assets/"
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && EXTRA+=("$p")
  fi
done
EXTRA_JOINED=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
# one resources .ap_ per program, each with its own manifest (src/client, src/owner); R.java once (the same ids)
for app in client owner; do
  aapt package -f --auto-add-overlay \
    -M "$BASE/src/$app/AndroidManifest.xml" \
    -I "$FRAMEWORK" -A "$OUT/app-assets" \
    "${RES_ARGS[@]}" \
    $([ $app = client ] && echo "-m -J $GEN") \
    --custom-package "$APP_PKG" \
    --extra-packages "$EXTRA_JOINED" \
    -F "$OUT/$app-resources.ap_"
done
# the checked-in R.java of these packages stay the sources
rm -f "$GEN"/com/solralio/di/R.java "$GEN"/com/solralio/data/qr/R.java "$GEN"/com/solralio/data/push/R.java
# Robolectric's build-system config of each program: the client's is the default, the owner's is read by the tests'
# OwnerAppTestRunner
mkdir -p "$TCFG/owner"
for app in client owner; do
  cfg=$TCFG/com/android/tools/test_config.properties; [ $app = owner ] && cfg=$TCFG/owner/test_config.properties
  cat > "$cfg" <<PROPS
android_resource_apk=$OUT/$app-resources.ap_
android_merged_manifest=$BASE/src/$app/AndroidManifest.xml
android_merged_assets=$OUT/app-assets
android_custom_package=$APP_PKG
PROPS
done
