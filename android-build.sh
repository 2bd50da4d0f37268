#!/usr/bin/env bash
# Maven's generate-sources step: puts the classes of each AAR (copied by maven-dependency-plugin
# to target/aar-deps) into target/classes, and makes R.java and the resource APK with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aars $t/libres
mkdir -p $t/aars $t/libres $t/classes/com/android/tools $t/generated-sources/r
res=()
packages=()
for aar in $t/aar-deps/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aars/$name
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 knows neither the API 31 attribute lStar nor the shorthand <id name="x"/>.
        cp -r "$dir/res" $t/libres/$name
        find $t/libres/$name -name '*.xml' -exec sed -i -e '/name="android:lStar"/d' \
            -e 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' {} +
        res+=(-S $t/libres/$name)
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -S src/main/res "${res[@]}" \
    -J $t/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/app.ap_
cat > $t/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$t/app.ap_
android_custom_package=com.obtarel.runyankorebible
PROPS
