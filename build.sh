#!/bin/bash
# Packages the manifest and res/ at R.java's ids; unpacks androidx.test:monitor's classes for the tests.
set -e
mkdir -p target/ids/values target/test-classes
awk 'BEGIN {print "<resources>"} / class / {t = $5} / int / {sub(";", "", $6)
  print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>"} END {print "</resources>"}' \
  src/main/java/com/calvatix/rsgo/R.java > target/ids/values/public.xml
aapt package -f -M AndroidManifest.xml -S res -S target/ids --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
cd target/test-classes && jar xf "$(ls "$1"/androidx/test/monitor/*/*.aar | tail -1)" classes.jar
jar xf classes.jar && rm classes.jar
