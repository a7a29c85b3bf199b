#!/usr/bin/env bash
# Links src/main/res with the unpacked AARs' res through Debian's aapt: writes the R sources of the
# app, of each AAR's package and of app.menu, the resource package Robolectric loads, and the
# test_config.properties that points Robolectric at it.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
res_args=(-S "$base/src/main/res")
packages=app.menu
rm -rf "$target/aar-res"
for file in "$target"/aar/*.aar; do
	name=$(basename "$file" .aar)
	aar="$target/aar/$name"
	rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && jar xf "$file")
	package=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
	packages="$packages:$package"
	[ -d "$aar/res" ] || continue
	# Debian's aapt rejects <id name="x"/>: rewrite it in a copy of the AAR's res.
	mkdir -p "$target/aar-res"
	cp -r "$aar/res" "$target/aar-res/$name"
	find "$target/aar-res/$name" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
	res_args+=(-S "$target/aar-res/$name")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
	"${res_args[@]}" $([ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") --auto-add-overlay --extra-packages "$packages" \
	-I "$framework" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.zendenex.earnmoney
PROPERTIES
