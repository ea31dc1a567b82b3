#!/bin/sh
# Builds, packs the resources under R.java's own ids, and runs the tests.
set -e
mvn -q test-compile
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"}/class/{t=$5}/int/{sub(";","",$6);print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}END{print "</resources>"}' src/main/java/com/ralnerex/science31181/R.java >target/ids/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar -F target/res.apk
cd target/test-classes && unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | jar x && cd ../..
mvn test
