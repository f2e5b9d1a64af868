#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. copies src/main/java into target/staged-src, leaving out each path of build/staging.txt
#     (the first-commit files that do not compile yet; the list only shrinks; STAGING=file
#     names another list, for trying the files still on it);
#  2. links src/main/res with every unpacked AAR's res/ through Debian's aapt against
#     framework-res.apk, writing R.java for the app and each library package, and the
#     resource package (target/app.ap_) that Robolectric loads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
staged="$target/staged-src"
staging="${STAGING:-$base/build/staging.txt}"
gen="$target/generated-sources/r"

rm -rf "$staged" "$gen"
mkdir -p "$staged" "$gen"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | { grep -vxF -f <(grep -v '^\s*$' "$staging" | sed 's|^src/main/java/||') || true; } \
  | (cd "$base/src/main/java" && xargs -r cp --parents -t "$staged")

res_args=()
[ -d "$base/src/main/res" ] && res_args+=(-S "$base/src/main/res")
packages=(com.peltara.library.uilibs)
for aar in "$target"/aars/*/; do
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
    [ -n "$pkg" ] && [ -d "$aar/res" ] && packages+=("$pkg")
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$target/app.ap_"
