#!/bin/bash
# Prepares the sources and resources that Maven compiles (phase generate-sources):
# 1. copies src/main/java, less the files named in build/excluded.txt, and each library stand-in
#    under stubs/*/src/main/java into target/app-src;
# 2. unpacks the AAR libraries (classes into target/classes, res/ normalised for aapt 1);
# 3. links all resources with Debian's aapt: R.java for the app's R packages and each library,
#    the merged manifest and the resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
APP_PACKAGE=com.fenneto.app
R_PACKAGES=ca.torratec.app:ca.torratec.app.authentication:ca.torratec.app.onboarding:ca.torratec.app.camera:ca.torratec.app.shareddesignsystem:com.facebook
mkdir -p target
# The AARs are unpacked again only when the class path changed since the last run.
UNPACK=1
cmp -s target/cp.txt target/aar/cp.txt && [ -d target/classes-aar ] && UNPACK=0
rm -rf target/app-src target/generated-sources/r
[ $UNPACK = 1 ] && rm -rf target/aar target/classes-aar
mkdir -p target/app-src target/aar target/classes-aar target/generated-sources/r target/classes

python3 build/sources.py

# The stand-in for the native library "secrets" (stubs/secrets), loaded through java.library.path.
JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p target/native
gcc -shared -fPIC -I"$JDK/include" -I"$JDK/include/linux" -o target/native/libsecrets.so stubs/secrets/secrets.c

sed "s/\${applicationId}/$APP_PACKAGE/g" src/main/AndroidManifest.xml > target/AndroidManifest.xml

S=(); P=()
for a in $(tr ':' '\n' < target/cp.txt | grep '\.aar$'); do
  d=target/aar/$(basename "$a" .aar)
  if [ $UNPACK = 1 ]; then
  mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes-aar -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/versions/*" 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes-aar -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/versions/*" 2>/dev/null || true; done
  [ -d "$d/res" ] && python3 build/norm.py "$d/res"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
cp -r target/classes-aar/. target/classes/
cp target/cp.txt target/aar/cp.txt
aapt package -f -m --auto-add-overlay -M target/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$R_PACKAGES:$(IFS=:; echo "${P[*]}")" -F target/resources.ap_
