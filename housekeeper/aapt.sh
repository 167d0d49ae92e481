#!/usr/bin/env bash
# Links src/main/res with the libraries' res into target/resources.ap_ and writes R.java for the app and for
# each library package (aapt v1 against Debian's framework-res.apk), then tells Robolectric where they are.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target="$root/housekeeper/target"
libs="$root/libs/target/aar-res"
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
args=() packages=(com.sdk com.huawei.updatesdk com.just.agentweb)
for d in "$libs"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd:)
aapt package -f -m -J "$target/generated-sources/r" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" -A "$root/src/main/assets" -I "$framework" --auto-add-overlay --non-constant-id \
  --extra-packages "$extra" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=cn.velteto.housekeeper
PROPS
