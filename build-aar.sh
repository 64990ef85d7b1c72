#!/usr/bin/env bash
# Build step run by Maven (pom.xml, maven-antrun-plugin). Maven puts no AAR on a class path, so
# this unpacks each AAR that maven-dependency-plugin copied into target/ into its own folder and
# its classes.jar into the class folder. For the main build it then makes R.java for the app and
# every AAR package, and the resource apk, with Debian's aapt, and points Robolectric at that apk.
# Usage: build-aar.sh main|test
set -euo pipefail
cd "$(dirname "$0")"
if [ "$1" = main ]; then aars=target/aars classes=target/classes; else aars=target/test-aars classes=target/test-classes; fi
res=() packages=()
mkdir -p "$classes"
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    # The test scope holds the main AARs too: those are on the class path already.
    if [ "$1" = test ] && [ -e "target/aars/$name.aar" ]; then continue; fi
    dir=target/aar/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
if [ "$1" = test ]; then exit 0; fi
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
# The app's own res/ comes first: the left-most -S wins.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_custom_package=com.melvetix\n' "$PWD/target/resources.ap_" \
    > target/test-classes/com/android/tools/test_config.properties
