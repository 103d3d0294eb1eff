#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes go into
# target/classes (test-only AARs into target/test-classes), and their res folders, with the app's own
# src/main/res, go through Debian's aapt, which writes every R class and the resource table target/app.ap_.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
unpack() { # $1 folder of AARs, $2 class folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 can't read <id name="x"/> or the API 31 attribute android:lStar.
      find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
        -e '/<attr name="android:lStar"\/>/d' {} +
    fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"
res=() packages=()
for aar in "$target"/aars/main/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I "$framework" -F "$target/app.ap_" -J "$target/generated-sources/r" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)"
