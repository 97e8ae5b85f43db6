set -e
mvn -q dependency:copy-dependencies
d=target/dependency
rm -rf target/res && cp -r src/main/res target/res
awk '/class /{t=$5}/static int/{n=$4;sub(/;/,"",$6);if(t=="id")print "<item type=\"id\" name=\""n"\"/>";print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}BEGIN{print "<resources>"}END{print "</resources>"}' src/main/java/com/renrania/books30626/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $d/android-all-*.jar -F target/app.ap_
mkdir -p target/test-classes
unzip -o -q $d/monitor-*.aar classes.jar -d target
unzip -o -q target/classes.jar -d target/test-classes
mvn test
