set -e
npm ci
mvn -q clean dependency:copy-dependencies
D=target/dependency
cp -r node_modules/@capacitor/android/capacitor/src/main $D/capacitor
for a in $D/*.aar; do unzip -qod ${a%.aar} $a; unzip -qod target/classes ${a%.aar}/classes.jar; done
for r in src/main/res $D/*/res; do aapt2 compile --dir $r -o target/$((++i)).zip; done
awk '{sub(";","")} /^package/{p=$2} /class/{t=$5} /int/{n=$4; if(t=="style")gsub("_",".",n); print p":"t"/"n" = "$6}' src/main/java/*/*/*/R.java > target/ids
aapt2 link -o target/app.ap_ -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $D/capacitor/assets --java target/r --stable-ids target/ids --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $D/*/AndroidManifest.xml | paste -sd:) target/*.zip
rm -r target/r/app
javac -d target/classes -cp "target/classes:$D/*" $(find target/r $D/capacitor -name '*.java')
mvn test
