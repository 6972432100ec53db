#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:  aapt-gen.sh <basedir> <build dir> <framework-res.apk>
# 1. puts each unpacked AAR's classes.jar and libs/*.jar on the class path
#    (main AARs -> target/classes, test-only AARs -> target/test-classes)
# 2. runs Debian's aapt (v1) over the app's res/ plus every AAR's res/ (app first: it wins), writing
#    the app's R.java + R.txt and the resource apk Robolectric loads (target/resources.ap_);
# 3. writes each AAR package's R.java from the AAR's R.txt with the app's values (gen-lib-r.py);
#    AARs with res/ but no R.txt fall back to aapt --extra-packages.
# The app's own Manifest.java is checked in, so the one aapt writes is dropped.
set -euo pipefail
BASE=$1; TARGET=$2; FW=$3
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$TARGET/generated-sources/r
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$GEN"

# unzip each AAR copied by maven-dependency-plugin:copy-dependencies into target/aars/<main|test>/<name>/
for scope in main test; do
  rm -rf "$TARGET/aars/$scope"; mkdir -p "$TARGET/aars/$scope"
  for f in "$TARGET/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    unzip -qo "$f" -d "$TARGET/aars/$scope/$(basename "$f" .aar)"
  done
done

put_classes() {   # $1 = dir holding unpacked AARs, $2 = class output dir
  local aar jar
  for aar in "$1"/*/; do
    [ -d "$aar" ] || continue
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
  return 0
}
put_classes "$TARGET/aars/main" "$TARGET/classes"
put_classes "$TARGET/aars/test" "$TARGET/test-classes"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
res_args=(-S "$BASE/src/main/res" -S "$BASE/stubs/res")
for aar in "$TARGET"/aars/main/*/; do
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res_args+=(-S "$aar/res"); fi
done

# pass 1: the app's R.java and R.txt (all ids), plus the resource apk for Robolectric
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" -I "$FW" \
  -J "$GEN" -F "$TARGET/resources.ap_" \
  --output-text-symbols "$TARGET"

# each AAR package's R.java from its R.txt, with the app's values
extra=$(python3 "$BASE/scripts/gen-lib-r.py" "$TARGET/R.txt" "$TARGET/aars/main" "$GEN" "$app_pkg")
if [ -n "$extra" ]; then   # AARs with res/ but no R.txt: let aapt write their (full) R.java
  aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${res_args[@]}" -I "$FW" \
    --extra-packages "$extra" -J "$GEN.extra"
  for p in ${extra//:/ }; do d=$(echo "$p" | tr . /); mkdir -p "$GEN/$d"; cp "$GEN.extra/$d/R.java" "$GEN/$d/"; done
  rm -rf "$GEN.extra"
fi

rm -f "$GEN/$(echo "$app_pkg" | tr . /)/Manifest.java"
echo "aapt-gen: $(( ${#res_args[@]} / 2 )) res dirs, $(find "$GEN" -name R.java | wc -l) R classes -> $TARGET/resources.ap_"
