#!/usr/bin/env bash
# Does the Android Gradle plugin's part for Maven: unpacks the AARs that Maven resolved (their classes go
# to target/classes, test-only ones to target/test-classes), runs Debian's aapt over the app's and the
# libraries' resources (R classes and the resource APK) and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
aars="$target/aars"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res_dirs=()
packages=()

unpack() { # aar, classes destination
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir="$aars/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -d "$dir/res" ]; then
      # aapt v1 does not know three aapt2-era forms: rewrite them in the unpacked copy.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*"\s+(name="android:)#<attr $1#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$dest" && jar xf "$jar" && rm -rf META-INF)
  done
  if [ "$dest" = "$target/classes" ]; then
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_dirs+=(-S "$dir/res")
    fi
    if { [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; } || [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  fi
}

mapfile -t runtime < <(tr ':' '\n' < "$target/aars-runtime.txt" | sed '/^$/d')
mapfile -t testing < <(tr ':' '\n' < "$target/aars-test.txt" | sed '/^$/d')
for aar in "${runtime[@]}"; do unpack "$aar" "$target/classes"; done
for aar in "${testing[@]}"; do
  printf '%s\n' "${runtime[@]}" | grep -qxF "$aar" || unpack "$aar" "$target/test-classes"
done

# Assets are not given to aapt (aapt v1 refuses non-ASCII names).
# The stand-ins' own resources (stubs/res) are one more resource dir; their package gets its R too.
packages+=(com.hjq.bar)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" -S "$base/stubs/res" "${res_dirs[@]}" \
  -I "$framework" \
  --min-sdk-version 21 --target-sdk-version 34 \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"
# Robolectric reads assets from the resource apk only, so they are added to it by jar.
(cd "$base/src/main" && jar uf "$target/resources.ap_" assets)

config="$target/generated-test-resources/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.brarefen.avatar
EOF
