#!/usr/bin/env bash
# Android side of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aars (jetified first where they still use
#     android.support): their classes (and libs/*.jar)
#     go to target/classes (androidx.test's to target/test-classes), their res/ dirs feed aapt;
#  2. runs Debian's aapt: R.java for the app and every library package, and the resource apk
#     (resources + assets) that Robolectric reads through com/android/tools/test_config.properties;
#  3. compiles the stand-in of the carrier SDK's native library (stubs/native) with gcc, for the JVM's
#     java.library.path (surefire's argLine).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aar_dir="$target/aar"
mkdir -p "$aar_dir" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    out="$aar_dir/$name"
    if [ ! -f "$out/.done" ] || [ "$aar" -nt "$out/.done" ]; then
        rm -rf "$out"; mkdir -p "$out"
        unzip -q -o "$aar" -d "$out"
        if [ -f "$out/classes.jar" ] && ! grep -qE 'package="(androidx|com\.google\.android)\.' "$out/AndroidManifest.xml" \
                && unzip -p "$out/classes.jar" | grep -ca 'android/support/' >/dev/null; then
            java -cp "$(ls "$target"/jetifier/*.jar | tr '\n' ':')" "$base/build/Jetify.java" "$aar" "$out.jetified.aar" 2>/dev/null
            rm -rf "$out"; mkdir -p "$out"
            unzip -q -o "$out.jetified.aar" -d "$out"; rm "$out.jetified.aar"
        fi
        # Debian's aapt (v1) reads ids only in the <item type="id"> form
        # and takes neither a format on android: attrs nor @id/ references before the id's own @+id/
        if [ -d "$out/res" ]; then
            find "$out/res" -name '*.xml' -path '*values*' -exec sed -i -E \
                -e 's|<id name="([^"]*)"( ?/>\|></id>)|<item type="id" name="\1"/>|g' \
                -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
            find "$out/res" -name '*.xml' -not -path '*values*' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
        fi
        touch "$out/.done"
    fi
    # every run: the compiler's clean-up of stale classes may have taken one of these away
    case "$name" in
        monitor-*|core-1.*-test*|runner-*) classes="$target/test-classes" ;;
        *) classes="$target/classes" ;;
    esac
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -n "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null
    done
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
        res_args+=(-S "$out/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

# R packages the code imports besides vch.qqf.image
own="app:app.sdk:app.sdk.core:app.sdk.component:app.checkin.sdk:com.adsdk.core:com.dorsarix.fusion.auth:sdk.adsdk.core:com.elravo.build:vch.qqf.common_library:vch.qqf.common_walk:vch.qqf.z_common_character"
extra="$own"
for p in "${packages[@]}"; do extra="$extra:$p"; done

app_res=()
[ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
    -I "$framework" \
    --custom-package vch.qqf.image --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=vch.qqf.image
PROPS

jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
lib="$target/native/libpns-1.1.2-OnlineRelease_alijtca_plus.so"
if [ ! -f "$lib" ] || [ "$base/stubs/native/pns.c" -nt "$lib" ]; then
    mkdir -p "$target/native"
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" "$base/stubs/native/pns.c" -o "$lib"
fi
