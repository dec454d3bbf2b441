#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources).
#   android-res.sh <basedir> <build dir> <app package>
# Needs Debian's aapt, android-framework-res and unzip (tools/install-android-tools.sh).
# Reads <build dir>/aars.txt and test-aars.txt: the AAR files of the runtime and test classpaths,
# in Maven's resolution order (written by dependency:build-classpath).
#  1. unpacks every AAR into <build dir>/aar/<name>/ and its classes.jar (+ libs/*.jar) into <build dir>/classes,
#     so the library classes are on javac's and surefire's classpath;
#  2. patches the AARs' res/ for what aapt v1 rejects but aapt2 accepted;
#  3. runs aapt once over the app's res and all library res: R.java for the app package and every library
#     package (-J, a source root) and the resource apk (-F) for Robolectric;
#  4. writes com/android/tools/test_config.properties, which Robolectric reads from the test classpath.
set -euo pipefail
base=$1 target=$2 pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar gen=$target/generated-sources/r classes=$target/classes apk=$target/resources.ap_

command -v aapt >/dev/null && [ -f "$framework" ] || { echo "aapt or $framework missing: run tools/install-android-tools.sh" >&2; exit 1; }
rm -rf "$work" "$gen" && mkdir -p "$work" "$gen" "$classes"

res=(-S "$base/src/main/res") assets=() packages=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
IFS=: read -ra aars < "$target/aars.txt" || true
for aar in "${aars[@]}"; do
  d=$work/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
  done
  # the pre-AndroidX support library (hellocharts' run-time need) brings classes only: its res clash with androidx's
  case "$aar" in */com/android/support/*) continue ;; esac
  if [ -d "$d/res" ]; then
    # aapt v1: no <id name=".."/> tag; no format= on a reference to an android: attr; no forward @id/ reference
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  # a library whose R.txt is not empty has an R class its code refers to
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    case " ${packages[*]} " in *" $p "*) ;; *) packages+=("$p") ;; esac
  fi
done
# AARs only on the test classpath (Robolectric's androidx.test:monitor, ...): classes into test-classes
IFS=: read -ra test_aars < "$target/test-aars.txt" || true
mkdir -p "$target/test-classes"
for aar in "${test_aars[@]}"; do
  case ":$(cat "$target/aars.txt"):" in *":$aar:"*) continue ;; esac
  d=$work/test/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$target/test-classes"; fi
done
rm -rf "$classes/module-info.class" "$classes/META-INF/versions" "$target/test-classes/module-info.class"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" "${assets[@]}" ${extra:+--extra-packages "$extra"} \
  -J "$gen" -F "$apk"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$pkg
PROPS
echo "android-res: ${#aars[@]} AARs, ${#packages[@]} library R packages, $apk"
