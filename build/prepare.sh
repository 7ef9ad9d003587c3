#!/usr/bin/env bash
# Build step run by Maven in the initialize phase (see pom.xml):
#  1. copies the first-commit sources named in build/sources.txt to target/src (the compiled set stays closed);
#  2. unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to target/classes
#     (androidx.test ones to target/test-classes), their res/ is mended for Debian's aapt (v1, API 29 framework);
#  3. runs aapt: R classes of the app and of every library package, and target/app.ap_ for Robolectric.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
rm -rf "$t/id-names.txt" "$t/src" "$t/classes" "$t/aar" "$t/generated-sources/r" "$t/res-ids"
mkdir -p "$t/src" "$t/classes" "$t/test-classes" "$t/aar" "$t/generated-sources/r" "$t/res-ids/values"

# 1. the compiled set
(cd "$base/src/main/java" && grep -v '^\s*\(#\|$\)' "$base/build/sources.txt" | xargs cp --parents -t "$t/src")

# 2. AARs
packages=()
resdirs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d="$t/aar/$name"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  dest="$t/classes"
  case "$name" in monitor-*|core-1.7.0) dest="$t/test-classes";; esac
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/services/*' >/dev/null 2>&1 || true
    for svc in $(unzip -Z1 "$jar" 'META-INF/services/*' 2>/dev/null | grep -v '/$'); do
      mkdir -p "$dest/META-INF/services"; unzip -p "$jar" "$svc" >> "$dest/$svc"; echo >> "$dest/$svc"
    done
  done
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
    grep '^int id ' "$d/R.txt" | awk '{print $3}' >> "$t/id-names.txt" || true
  fi
  if [ -d "$d/res" ]; then
    # aapt v1 knows framework attributes up to API 29: leave out folders for API 30 and later
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr (format="[^"]*" )name="android:([^"]*)"#<attr name="android:\2"#g' \
      -e 's#<attr name="android:([^"]*)" format="[^"]*"#<attr name="android:\1"#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#android:lStar=#app:lStar=#g'
    resdirs+=(-S "$d/res")
  fi
done
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  sort -u "$t/id-names.txt" 2>/dev/null | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$t/res-ids/values/ids.xml"

# 3. aapt
extra=$(printf '%s\n' "${packages[@]}" com.lorvivia.domain com.lorvivia.lorvivia_parallax.ads com.lorvivia.hexagonprogressbar com.lorvivia.paginate \
  | sort -u | grep -vx 'com.lorvivia.lorvivia_parallax' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${resdirs[@]}" -S "$t/res-ids" \
  -A "$base/src/main/assets" \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/app.ap_"
