#!/bin/bash
# unpack.sh AAR_OR_JAR TARGET_DIR CLASSES_DIR
set -e; shopt -s nullglob
case "$1" in
  *.jar) unzip -qo "$1" -x "META-INF/*.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/versions/*" "module-info.class" -d "$3" || [ $? -eq 11 ] ;;
  *.aar)
    n=$(basename "$1" .aar); d="$2/aars/$n"; mkdir -p "$d"; cd "$d"; unzip -qo "$1"
    [ ! -f classes.jar ] || unzip -qo classes.jar -x "META-INF/*.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/versions/*" "module-info.class" -d "$3" || [ $? -eq 11 ]
    [ -d res ] || exit 0
    rm -rf res/*-v3[0-9]*
    for f in res/values*/*.xml; do
      sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
             -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
             -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen">\2</item>|' \
             -e 's|<attr format="dimension" name="android:translation\([XYZ]\)"/>|<attr name="android:translation\1"/>|' "$f"
    done
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' res/layout* 2>/dev/null | sed 's|@+id/||' | sort -u)
    if [ -n "$ids" ]; then mkdir -p res/values; { echo '<resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > res/values/ids-made.xml; fi ;;
esac
