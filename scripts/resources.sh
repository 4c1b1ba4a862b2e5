#!/usr/bin/env bash
# The resource step of the Maven build (run by exec-maven-plugin in generate-sources):
# explodes the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (test-scope AARs on the test class path), then lets aapt make R for every package and the
# resource apk that Robolectric reads.
set -euo pipefail
base=$1
target=$2
framework=$3

work=$target/aars/exploded
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res_args=()
packages=(com.elvofen.common com.elvofen.main com.elvofen.im com.elvofen.video com.tencent.cloud.huiyansdkface.facelivesdk)
for scope in main test; do
    out=$target/classes
    [ "$scope" = test ] && out=$target/test-classes
    for aar in "$target/aars/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        [ "$scope" = test ] && [ -e "$target/aars/main/$name.aar" ] && continue
        dir=$work/$name
        unzip -qo "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then
            unzip -qqo "$dir/classes.jar" -x 'META-INF/*' -d "$out"
        fi
        # material: classes only (its res need a newer aapt)
        [ "$scope" = main ] || continue
        case $name in material-*) continue ;; esac
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        if [ -d "$dir/res" ]; then
            # aapt v1 can't read <id name="x"/> in values
            find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
            res_args+=(-S "$dir/res")
        fi
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-crunch \
    -M "$base/src/main/AndroidManifest.xml" \
    -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"
