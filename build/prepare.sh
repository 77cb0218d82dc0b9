#!/bin/bash
# Android build steps that Maven has no plugin for, run by maven-antrun in generate-sources:
#  1. the project's sources that compile: src/main/java less build/left-out.txt -> target/included-src
#  2. every AAR (copied to target/aar by maven-dependency-plugin) unpacked; its classes.jar and libs/*.jar into
#     target/lib-classes, which is copied afresh to target/classes, so no class of a file now left out stays behind
#  3. resources: aapt2 compile of each AAR's res/ and of the project's res folders, one aapt2 link against Debian's
#     framework-res.apk -> target/resources.ap_ and R.java for the app, formbuilder, common, mydocuments and every library
#  4. the feature packages (communications 0x7b, shelf 0x7c, storework 0x7d, dynamicshelf 0x7e) linked as their own resource
#     packages with exactly the ids of their committed R.java; the build fails if an id differs
#  5. BuildConfig, and Robolectric's test_config.properties
# Environment: TARGET AAPT2 FRAMEWORK_RES APP_PACKAGE BACKEND_URL DI_URL (set by the pom).
set -euo pipefail
cd "$(dirname "$0")/.."
T="$TARGET"
mkdir -p "$T/lib-classes" "$T/test-classes/com/android/tools" "$T/aar-x" "$T/flat" "$T/features"

# 1. sources
rm -rf "$T/included-src"
mkdir -p "$T/included-src"
grep -v '^\s*\(#\|$\)' build/left-out.txt | sed 's/\s*$//' > "$T/left-out.prefixes" || true
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | awk 'NR==FNR { p[n++] = $0; next } { for (i = 0; i < n; i++) if (index($0, p[i]) == 1) next; print }' \
        "$T/left-out.prefixes" - > "$T/included.txt"
(cd src/main/java && tar -cf - -T "$T/included.txt") | tar -xf - -C "$T/included-src"
echo "prepare: $(wc -l < "$T/included.txt") project source files in the build"

# 2. AARs
extra_pkgs=()
lib_flats=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/lib-classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class'
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    flat="$T/flat/lib-$name.flata"
    [ -f "$flat" ] || "$AAPT2" compile --dir "$dir/res" -o "$flat"
    lib_flats+=(-R "$flat")
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && extra_pkgs+=(--extra-packages "$pkg")
    fi
  fi
done

rm -rf "$T/classes"
cp -r "$T/lib-classes" "$T/classes"

# 3. the base resource package
app_flats=()
for m in formbuilder common mydocuments main; do
  res="src/$m/res"
  [ -d "$res" ] || continue
  flat="$T/flat/app-$m.flata"
  if [ ! -f "$flat" ] || [ -n "$(find "$res" -newer "$flat" -print -quit)" ]; then
    rm -f "$flat"; "$AAPT2" compile --dir "$res" -o "$flat"
  fi
  app_flats+=(-R "$flat")
done
for pkg in cl.caldato.formbuilder com.caldato.common com.caldato.mydocuments; do extra_pkgs+=(--extra-packages "$pkg"); done
manifest="src/main/AndroidManifest.xml"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
"$AAPT2" link -I "$FRAMEWORK_RES" --manifest "$manifest" "${lib_flats[@]}" "${app_flats[@]}" --auto-add-overlay \
  "${extra_pkgs[@]}" --java "$T/generated-sources/r" -o "$T/resources.ap_"

# 4. feature packages
feature_apks=()
feature() { # name id
  local name=$1 id=$2 rjava="src/main/java/com/caldato/$1/R.java" res="src/$1/res" fdir="$T/features/$1"
  [ -d "$res" ] || return 0
  rm -rf "$fdir"; mkdir -p "$fdir"
  awk -v pkg="$APP_PACKAGE" -f build/r-to-stable-ids.awk "$rjava" > "$fdir/stable-ids.txt"
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s" split="%s"><uses-sdk android:minSdkVersion="21"/></manifest>\n' \
    "$APP_PACKAGE" "$name" > "$fdir/AndroidManifest.xml"
  "$AAPT2" compile --dir "$res" -o "$fdir/res.flata"
  "$AAPT2" link --package-id "$id" --allow-reserved-package-id --stable-ids "$fdir/stable-ids.txt" \
    --output-text-symbols "$fdir/R.txt" -I "$FRAMEWORK_RES" -I "$T/resources.ap_" --manifest "$fdir/AndroidManifest.xml" \
    "$fdir/res.flata" -o "$T/features/$name.apk"
  sort "$fdir/stable-ids.txt" > "$fdir/expected.sorted"
  grep -v '^int\(\[\]\)\? styleable ' "$fdir/R.txt" | sed -E "s/^int (\w+) (\w+) (0x[0-9a-f]+)$/$APP_PACKAGE:\1\/\2 = \3/" | sort > "$fdir/actual.sorted"
  if ! diff -u "$fdir/expected.sorted" "$fdir/actual.sorted" > "$fdir/ids.diff"; then
    echo "prepare: feature $name: resources in $res differ from $rjava:"; head -40 "$fdir/ids.diff"; exit 1
  fi
  feature_apks+=("$T/features/$name.apk")
}
feature communications 0x7b
feature shelf 0x7c
feature storework 0x7d
feature dynamicshelf 0x7e

# 5. BuildConfig and Robolectric's configuration
bc="$T/generated-sources/buildconfig/com/evnetra/neofrogmi"
mkdir -p "$bc"
cat > "$bc/BuildConfig.java" <<EOF
/** Generated by build/prepare.sh. The environment URLs point at the backend stand-in on this machine (pom: backend.url). */
package com.evnetra.neofrogmi;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$APP_PACKAGE";
  public static final java.util.Map<String, String> FLAVOR_URLS = java.util.Map.of(
      "apiProduction", "$BACKEND_URL", "apiDev", "$BACKEND_URL", "apiStaging", "$BACKEND_URL", "apiUat", "$BACKEND_URL",
      "diProduction", "$DI_URL", "diDev", "$DI_URL", "diUat", "$DI_URL",
      "cognitoPoolIdProduction", "us-east-1:local-production", "cognitoPoolIdStaging", "us-east-1:local-staging");
}
EOF
apks=$(IFS=,; echo "${feature_apks[*]:-}")
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/$manifest
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
android_feature_apks=$apks
EOF
