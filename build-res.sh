#!/bin/bash
# Run by Maven (pom.xml, generate-sources) after the AARs are copied to target/aar: puts their
# classes where javac and surefire see them, and links the app's resources with theirs into
# R.java and target/resources.ap_ with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
rm -rf aar/unpacked generated-sources/r
mkdir -p generated-sources/r classes test-classes
res=()
for aar in $(cd aar/all && find . -name '*.aar' | sort); do
    dir=aar/unpacked/${aar%.aar}
    mkdir -p "$dir"
    unzip -qo "aar/all/$aar" -d "$dir"
    if [ -f "aar/main/$aar" ]; then
        out=classes
        if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    else
        out=test-classes
    fi
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out"; fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -J generated-sources/r -F resources.ap_
