#!/usr/bin/env bash
# Runs in generate-sources: unpacks the AARs, links the resources with aapt2 against framework-res.apk
# (app ids pinned to the committed R.java), and writes the filtered sources that kapt reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/com/selvirel/tagmods/R.java
# Hilt skips a root whose compiled sentinel it finds in target/classes, so nothing compiled is kept.
rm -rf $T/aar $T/res $T/generated-sources $T/kapt-src $T/kaptStubs $T/kapt-classes $T/classes $T/test-classes
mkdir -p $T/aar $T/res $T/generated-sources/r $T/classes $T/test-classes $T/kapt-src $T/no-sources $T/assets

zips=()
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  mkdir -p "$dir" && (cd "$dir" && jar xf "$OLDPWD/$aar")
  # androidx.test:monitor comes with Robolectric and belongs to the tests alone
  out=$T/classes; [ "$name" = monitor ] && out=$T/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd $out && jar xf "$OLDPWD/$jar")
  done
  rm -f $out/META-INF/MANIFEST.MF
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $T/res/$name.zip
    zips+=(-R $T/res/$name.zip)
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o $T/res/app.zip
zips+=(-R $T/res/app.zip)

# The committed R.java keeps the app's numbers: each of its constants becomes a stable id.
awk '/public static final class/ { type=$5 }
     /public static final int [A-Za-z_0-9]+ = 0x/ && type != "styleable" {
       gsub(";", "", $7); print "com.selvirel.tagmods:" type "/" $5 " = " $7 }' $APP_R > $T/res/stable-ids.txt

extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${zips[@]}" --java $T/generated-sources/r --extra-packages "$extra" \
  --stable-ids $T/res/stable-ids.txt -o $T/resources.ap_
# The committed R.java is the app's R class.
rm $T/generated-sources/r/com/selvirel/tagmods/R.java

# kapt reads the sources without the files that the processors generate themselves.
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) \
  ! -name '*_*Factory.java' ! -name '*_MembersInjector.java' ! -name '*_HiltModules*.java' \
  ! -name '*_GeneratedInjector.java' ! -name 'Hilt_*.java' ! -name '*_HiltComponents*.java' \
  ! -name 'Dagger*.java' ! -name '*_ComponentTreeDeps.java' ! -name '*_Impl.java' \
  ! -path '*/hilt_aggregated_deps/*' -exec cp --parents {} ../../../$T/kapt-src/ \;)

# Robolectric runs on the linked resources.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.selvirel.tagmods
PROPS
