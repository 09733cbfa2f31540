#!/bin/bash
# Compiles the app's resources plus every AAR's res/ with Debian's aapt (v1) against framework-res (API 29).
# Usage: aapt-res.sh <project root> <aars dir (deps/target/aars)> <out dir (e.g. app/target/res-out)>
# Writes:  <out>/resources.ap_        resource APK (Robolectric android_resource_apk)
#          <out>/r/**/R.java          app R (+ the app's sub-package Rs) and one R per AAR (GenLibR)
#          <out>/sym/R.txt            the app's symbol table
#          <out>/aar-res/...          sanitized AAR res (SanitizeRes)
# Needs: apt-get install -y aapt android-framework-res
set -euo pipefail

ROOT=$(cd "$1" && pwd)
AARS=$(cd "$2" && pwd)
mkdir -p "$3"
OUT=$(cd "$3" && pwd)
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
JAVA=${JAVA:-java}
[ -x "$(command -v "$JAVA")" ] || JAVA="${JAVA_HOME:-/usr}/bin/java"
BUILD="$(cd "$(dirname "$0")" && pwd)"
MANIFEST="$ROOT/src/main/AndroidManifest.xml"
APP_RES="$ROOT/src/main/res"
APP_PKG=com.prinoza.android.tveapps
# R classes of the app's own (former Gradle module) namespaces: the full app table under another package.
# A package whose R is hand-written in src/main/java is left alone.
EXTRA_PKGS="com.prinoza.android.tveapps.core com.prinoza.android.tveapps.appBase com.prinoza.history.watch com.prinoza.android.tveapps.component.card.priority com.amplitude.android.engagement"

command -v "$AAPT" >/dev/null || { echo "aapt-res.sh: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "aapt-res.sh: $FW not found (apt-get install -y android-framework-res)" >&2; exit 1; }
[ -f "$AARS/packages.txt" ] || { echo "aapt-res.sh: $AARS/packages.txt not found" >&2; exit 1; }

t0=$(date +%s%N)
rm -rf "$OUT/r" "$OUT/sym" "$OUT/resources.ap_"
mkdir -p "$OUT/r" "$OUT/sym"

# 1. framework resources known to framework-res ("type/name" per line)
"$AAPT" dump resources "$FW" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([^:]*\):.*/\1/p' > "$OUT/framework-symbols.txt"

# 2. aapt-v1-compatible copies of the AAR res dirs
"$JAVA" "$BUILD/SanitizeRes.java" "$AARS" "$OUT/aar-res" "$OUT/framework-symbols.txt" "$APP_RES"

# 3. aapt package: app res first (first -S wins), then the AARs. aapt v1 knows no res/navigation:
#    the graphs are linked as res/xml (NavInflater reads any XML resource) and R gets a navigation
#    class with the same ids (step 3b).
if [ -d "$APP_RES/navigation" ]; then
  rm -rf "$OUT/app-res"; mkdir -p "$OUT/app-res"
  cp -r "$APP_RES"/. "$OUT/app-res/"
  mkdir -p "$OUT/app-res/xml"; mv "$OUT/app-res/navigation"/* "$OUT/app-res/xml/"; rmdir "$OUT/app-res/navigation"
  APP_RES="$OUT/app-res"
fi
args=(-S "$APP_RES")
while IFS= read -r d; do [ -n "$d" ] && args+=(-S "$d"); done < "$OUT/aar-res/resdirs.txt"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${args[@]}" \
  -F "$OUT/resources.ap_" -J "$OUT/r" --output-text-symbols "$OUT/sym" \
  --min-sdk-version 24 --target-sdk-version 35

# 3b. R.navigation: the graphs' R.xml ids under the type name the code uses
if [ -d "$ROOT/src/main/res/navigation" ]; then
  RJ="$OUT/r/${APP_PKG//.//}/R.java"
  nav=$(for f in "$ROOT"/src/main/res/navigation/*.xml; do basename "$f" .xml; done)
  cls="    public static final class navigation {"
  for n in $nav; do
    v=$(sed -n "s/^int xml $n \(0x[0-9a-f]*\)$/\1/p" "$OUT/sym/R.txt")
    cls="$cls
        public static final int $n=$v;"
    echo "int navigation $n $v" >> "$OUT/sym/R.txt"
  done
  cls="$cls
    }"
  CLS="$cls" python3 -c "import os,sys; p=sys.argv[1]; s=open(p).read(); i=s.rstrip().rfind('}'); open(p,'w').write(s[:i]+os.environ['CLS']+'\n}\n')" "$RJ"
fi

# 4. app R without comments + copies for the app's sub-packages; one R per AAR package: its own R.txt
#    symbols with the app table's values
"$JAVA" "$BUILD/GenLibR.java" "$OUT/sym/R.txt" "$AARS" "$OUT/r" "$APP_PKG" "$EXTRA_PKGS" "com.briridor.common" "$ROOT/src/main/java"

echo "aapt-res.sh: done in $(( ($(date +%s%N) - t0) / 1000000 )) ms -> $OUT"
