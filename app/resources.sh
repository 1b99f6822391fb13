#!/usr/bin/env bash
# Compiles src/main/res with the libraries' resources: R.java for the app and for each library package,
# the resources APK, and the config through which Robolectric finds them.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$root/libs/target/aar-res
framework=/usr/share/android-framework-res/framework-res.apk
args=()
while read -r dir; do [ -n "$dir" ] && args+=(-S "$dir"); done < "$aars/resdirs.txt"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" -I "$framework" \
  --extra-packages "$(tr : \\n < "$aars/packages.txt" | grep -vxE "coil.base|dev.chrisbanes.snapper" | paste -sd:):kr.co.dralero.valrazo:com.zoyi.channel.plugin.android" \
  -J "$target/generated-sources/r" --output-text-symbols "$target" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=kr.co.dralero.valrazo.presentation
PROPS
