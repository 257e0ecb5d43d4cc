#!/usr/bin/env bash
# Makes the app's R, the AARs' R classes and the resource table Robolectric loads, with Debian's aapt.
# Usage: aapt.sh <AARs dir> <R source dir> <resource table .ap_>
# Each <group>_<artifact>.aar is unpacked beside itself; the build puts its classes.jar on the classpath.
set -euo pipefail
aars=$1 gen=$2 out=$3
root=$(cd "$(dirname "$0")/.." && pwd)
for a in "$aars"/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
  fi
  # A metadata-only AAR has no classes: an empty jar stands in for them.
  [ -f "$d/classes.jar" ] || (cd "$d" && mkdir -p empty && jar cf classes.jar -C empty . && rmdir empty)
done
work=$(dirname "$out")/aar-res
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen"
args=()
pkgs=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$work/$name"
    # Debian's aapt reads <id name="x"/> only as <item type="id" name="x"/>, and its framework predates android:lStar and the
    # API 31 splash-screen attributes.
    find "$work/$name" -path '*values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
    find "$work/$name" -path '*values*' -name '*.xml' -exec perl -0pi -e \
      's|<item name="android:windowSplashScreen\w+">.*?</item>||gs' {} +
    args+=(-S "$work/$name")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx 'com.galberia.volumestyle' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$out"
