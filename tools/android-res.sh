#!/usr/bin/env bash
# Source and resource step of the Maven build (exec-maven-plugin, phase generate-sources).
#   0. copies src/main/java and stubs/ to target/main-src, less the files on tools/backlog.txt
#      (first-commit files not yet in the build); that copy is what kotlinc and javac compile;
#   1. puts every AAR's classes.jar (and libs/*.jar) into target/classes;
#   2. pins the ids of the committed R classes (ai.metaverse.epsonprinter.R, com.hp.mss.hpprint.R)
#      through a generated values/public.xml, for each of their resources that src/main/res defines;
#   3. runs Debian's aapt (v1) over the app's res and every AAR's res against framework-res.apk,
#      giving target/resources.ap_ (read by Robolectric) and the R classes;
#   4. fails when aapt's ids differ from the committed ones, drops aapt's copies of the committed
#      R classes and compiles the other R classes (libraries, base_lib, co.solvaza...) into target/classes.
# Usage: android-res.sh <basedir> <framework-res.apk>
set -euo pipefail

BASE=${1:?basedir}; FRAMEWORK=${2:?framework-res.apk}
cd "$BASE"
T=target
AARS=$T/aars
AAR_DIR=$T/aar
CLASSES=$T/classes
SRC=$T/main-src
GEN_RES=$T/generated-res/public
GEN_R=$T/generated-sources/aapt-r
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
APP_ASSETS=src/main/assets
HAND_R=(src/main/java/ai/metaverse/epsonprinter/R.java src/main/java/com/hp/mss/hpprint/R.java)
# packages whose R the code reads and that have no committed R class
OWN_PKGS=ai.metaverse.epsonprinter.base_lib:co.solvaza.library:co.solvaza.library.base:co.solvaza.library.common

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# ---- 0. the compiled sources ---------------------------------------------------------------------
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r src/main/java/. "$SRC"
[ -d stubs ] && cp -r stubs/. "$SRC"
find "$SRC" -type f ! -name '*.kt' ! -name '*.java' -delete
grep -v '^\s*\(#\|$\)' tools/backlog.txt | sed 's/\s.*//' | while read -r f; do rm -rf "${SRC:?}/$f"; done

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$CLASSES" "$GEN_RES/values" "$AAR_DIR"

# ---- 1. AAR classes -> target/classes ------------------------------------------------------------
unzip_to() { # zip dest
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else mkdir -p "$2"; (cd "$2" && jar xf "$OLDPWD/$1"); fi; }
res_args=(); pkgs=()
for aar in "$AARS"/*.aar; do
  d=$AAR_DIR/$(basename "$aar" .aar)
  if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ]; then
    rm -rf "$d"; unzip_to "$aar" "$d"
    # AARs ship aapt2-era values; rewrite the forms aapt1 rejects:
    #   <id name="x"/> -> <item type="id" name="x"/>;  <attr format=".." name="android:x"/> -> no format
    for f in "$d"/res/values*/*.xml; do
      [ -f "$f" ] || continue
      awk '{ gsub(/<id name=/, "<item type=\"id\" name=")
             if ($0 ~ /<attr / && $0 ~ /name="android:/) gsub(/ format="[^"]*"/, "")
             print }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
    done
    #   android:foo="@id/x" before the file's @+id/x (aapt2 allows it) -> "@+id/x"
    for f in "$d"/res/*/*.xml; do
      case $f in */res/values*) continue ;; esac
      [ -f "$f" ] || continue
      grep -q '"@id/' "$f" && sed -i 's#"@id/#"@+id/#g' "$f"
    done
    [ -f "$d/classes.jar" ] && unzip_to "$d/classes.jar" "$d/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip_to "$j" "$d/classes"; done
    touch "$d/.stamp"
  fi
  [ -d "$d/classes" ] && cp -r "$d/classes/." "$CLASSES"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
  fi
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"
extra=$(printf '%s\n' "${pkgs[@]}" $(echo "$OWN_PKGS" | tr : ' ') | sort -u | paste -sd: -)

# ---- 2. public.xml and ids.xml from the committed R classes --------------------------------------
assets=(); [ -d "$APP_ASSETS" ] && assets=(-A "$APP_ASSETS")
run_aapt() { # extra aapt args...
  aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$MANIFEST" -S "$APP_RES" -S "$GEN_RES" "${res_args[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" --extra-packages "$extra" "$@"; }
python3 tools/r_ids.py ids "${HAND_R[@]}" > "$GEN_RES/values/ids.xml"
rm -f "$GEN_RES/values/public.xml"
# first pass: which resources exist (aapt1 refuses a <public> for an undefined resource)
mkdir -p "$T/aapt-pass1"
run_aapt -J "$T/aapt-pass1" --output-text-symbols "$T/aapt-pass1"
python3 tools/r_ids.py public "$T/aapt-pass1/R.txt" "$APP_RES" "${HAND_R[@]}" > "$GEN_RES/values/public.xml"

# ---- 3. aapt ---------------------------------------------------------------------------------------
rm -rf "$GEN_R"; mkdir -p "$GEN_R"
run_aapt -J "$GEN_R" --output-text-symbols "$T" -F "$T/resources.ap_"

# ---- 4. check the committed ids, compile the other R classes ---------------------------------------
python3 tools/r_ids.py check "$T/R.txt" "${HAND_R[@]}"
rm -f "$GEN_R/${APP_PKG//.//}/R.java" "$GEN_R/com/hp/mss/hpprint/R.java"
find "$GEN_R" -name R.java > "$T/lib-r-sources.txt"
if [ -s "$T/lib-r-sources.txt" ]; then javac -nowarn -encoding UTF-8 --release 8 -d "$CLASSES" @"$T/lib-r-sources.txt"; fi
