#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (called by exec-maven-plugin in generate-sources):
#  1. unzips every AAR listed by maven-dependency-plugin:build-classpath (target/aar-main.txt and
#     target/aar-test.txt, in class-path order), puts classes.jar + libs/*.jar of the main AARs
#     into target/classes and those of the test AARs into target/test-classes;
#  2. rewrites AAPT2-only syntax in the libraries' res/ so that aapt (v1) accepts it;
#  3. links src/main/res + every AAR's res against framework-res.apk (API 29) with aapt v1:
#     R.java for the app package (aapt) and for every library package (from its R.txt) ->
#     target/generated-sources/aapt,
#     resources apk -> target/resources.ap_;
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail

BASE=${1:?usage: android-prep.sh BASEDIR}
cd "$BASE"
BASE=$(pwd)
T=$BASE/target
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
U=$T/aar-unpacked
GEN=$T/generated-sources/aapt

command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Skip everything when nothing that feeds it has changed since the last run (fast re-builds).
STAMP=$T/android-prep.stamp
SIG=$( { cat "$T/aar-main.txt" "$T/aar-test.txt" "$MANIFEST" "$0"; { find src/main/res src/main/assets -type f 2>/dev/null || true; } | sort | xargs -r cksum; } | cksum)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$SIG" ] && [ -f "$T/resources.ap_" ] && [ -d "$GEN" ] \
   && [ -f "$T/test-classes/com/android/tools/test_config.properties" ] && [ -f "$T/classes/.aar-classes.lst" ]; then
  echo "android-prep: up to date"
  exit 0
fi

rm -rf "$U" "$GEN" "$T/merged-assets"
mkdir -p "$U/main" "$U/test" "$GEN" "$T/classes" "$T/test-classes/com/android/tools" "$T/merged-assets"

# --- 1. unpack AARs -----------------------------------------------------------------------
copy_classes() { # $1 = dir with an unzipped jar, $2 = class output dir
  local f
  # kotlin_module files must survive the merge (Kotlin finds top-level functions through them)
  while IFS= read -r f; do
    if [ -e "$2/$f" ] && ! cmp -s "$1/$f" "$2/$f"; then
      mv "$1/$f" "$1/${f%.kotlin_module}-$(basename "$(dirname "$(dirname "$1")")").kotlin_module"
    fi
  done < <(cd "$1" && find META-INF -name '*.kotlin_module' 2>/dev/null)
  rm -f "$1/META-INF/MANIFEST.MF"
  (cd "$1" && find . -type f) >> "$2/.aar-classes.lst"   # remembered, to be removed on the next run
  cp -R "$1/." "$2/"
}
unpack() { # $1 = list file (path:path:...), $2 = unpack root, $3 = class output dir
  local aar n d j
  : > "$2/order.txt"
  { tr ':' '\n' < "$1"; echo; } | while IFS= read -r aar; do
    [ -n "$aar" ] || continue
    n=$(basename "$aar" .aar)
    d=$2/$n
    mkdir -p "$d"
    unzip -qq -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      rm -rf "$d/x"; mkdir -p "$d/x/$(basename "$j" .jar)"
      unzip -qq -o "$j" -d "$d/x/$(basename "$j" .jar)"
      copy_classes "$d/x/$(basename "$j" .jar)" "$3"
    done
    rm -rf "$d/x"
    echo "$d" >> "$2/order.txt"
  done
}
for c in "$T/classes" "$T/test-classes"; do   # drop classes of a previous AAR set (versions changed)
  if [ -f "$c/.aar-classes.lst" ]; then (cd "$c" && xargs -d '\n' rm -f < .aar-classes.lst); rm -f "$c/.aar-classes.lst"; fi
done
unpack "$T/aar-main.txt" "$U/main" "$T/classes"
unpack "$T/aar-test.txt" "$U/test" "$T/test-classes"

# --- 2. make library resources digestible for aapt v1 ---------------------------------------
# <id name="x"/> (AAPT2 shorthand)            -> <item type="id" name="x"/>
# <attr name="android:foo" format="..."/>      -> format dropped (v1: "already been defined")
# "@id/x" forward references in layouts etc.  -> "@+id/x"
find "$U/main" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$U/main" -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

# --- 3. aapt v1 link ---------------------------------------------------------------------------
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
RES_ARGS=(-S "$BASE/src/main/res")          # first -S wins: app, then libraries in class-path order
: > "$U/main/packages.txt"                  # "package<TAB>R.txt" of every library
while IFS= read -r d; do
  if [ -d "$d/res" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then printf '%s\t%s\n' "$p" "$d/R.txt" >> "$U/main/packages.txt"; fi
done < "$U/main/order.txt"
# libraries without R.txt get a full copy of the app's R (aapt --extra-packages)
EXTRA=$(awk -F'\t' '{ if (system("test -f \"" $2 "\"") != 0) print $1 }' "$U/main/packages.txt" | sort -u | paste -sd: -)
# the app's own library module (baselibrary) has its R in its own package
EXTRA=${EXTRA:+$EXTRA:}com.solronia.yitongjiaoyu.baselibrary

# assets: libraries first (reverse order so that earlier ones win), the app's last
while IFS= read -r d; do
  if [ -d "$d/assets" ]; then cp -R "$d/assets/." "$T/merged-assets/"; fi
done < <(tac "$U/main/order.txt")
if [ -d "$BASE/src/main/assets" ]; then cp -R "$BASE/src/main/assets/." "$T/merged-assets/"; fi

AAPT_ARGS=(package -f -m --auto-add-overlay
  -M "$MANIFEST" "${RES_ARGS[@]}" -A "$T/merged-assets" -I "$FRAMEWORK"
  -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_")
if [ -n "$EXTRA" ]; then AAPT_ARGS+=(--extra-packages "$EXTRA"); fi
echo "$AAPT ${AAPT_ARGS[*]}" > "$T/aapt-command.txt"
"$AAPT" "${AAPT_ARGS[@]}" > "$T/aapt.log" 2>&1 || { cat "$T/aapt.log" >&2; exit 1; }

# one R class per library package, holding the symbols its R.txt names, with the app's final ids
# (what the Android Gradle plugin does); packages shared by several AARs get the union
while IFS= read -r p; do
  files=$(awk -F'\t' -v p="$p" '$1 == p { print $2 }' "$U/main/packages.txt" | while IFS= read -r f; do if [ -f "$f" ]; then echo "$f"; fi; done)
  [ -n "$files" ] || continue
  out="$GEN/${p//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    FNR == NR {                                    # the app table written by aapt (R.txt)
      if ($1 == "int[]") { v = $0; sub(/^[^{]*\{/, "", v); sub(/\}.*$/, "", v); arr[$3] = v }
      else val[$2 SUBSEP $3] = $4
      next
    }
    $1 == "int[]" || $1 == "int" {                 # a library symbol list
      k = $2 SUBSEP $3
      if (k in seen) next
      seen[k] = 1
      if ($1 == "int[]") {
        if (!($3 in arr)) { miss++; next }
        body[$2] = body[$2] "    public static final int[] " $3 " = {" arr[$3] "};\n"
      } else {
        if (!(k in val)) { miss++; next }
        body[$2] = body[$2] "    public static final int " $3 " = " val[k] ";\n"
      }
    }
    END {
      print "/* Generated by tools/android-prep.sh from the library R.txt and the app resource table. */"
      print "package " pkg ";"
      print ""
      print "public final class R {"
      print "  private R() {}"
      for (t in body) { print "  public static final class " t " {"; print "    private " t "() {}"; printf "%s", body[t]; print "  }" }
      print "}"
      if (miss) print "android-prep: " pkg ": " miss " symbols of its R.txt are not in the linked table (from older dependency versions), left out" > "/dev/stderr"
    }' "$T/R.txt" $files > "$out"
done < <(cut -f1 "$U/main/packages.txt" | sort -u)

# --- 4. Robolectric build-system API ----------------------------------------------------------
# Robolectric 4.18.1 reads only these three keys (android_merged_resources / _assets are ignored:
# resources and assets both come from the apk).
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "$SIG" > "$STAMP"
echo "android-prep: $(wc -l < "$U/main/order.txt") main AARs, $(wc -l < "$U/test/order.txt") test AARs, $(find "$GEN" -name R.java | wc -l) R.java files"
