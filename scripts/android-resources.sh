#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources (see pom.xml), after maven-dependency-plugin
# wrote target/aars.txt and target/test-aars.txt (AAR paths in Maven's order, ':'-separated).
#  1. unpacks every AAR into target/aars/<name>/ and its classes.jar (+ libs/*.jar) into
#     target/classes (test-only AARs: target/test-classes), so that Maven's class paths see them;
#  2. runs Debian's aapt v1 over src/main/res + every AAR's res/ (app first, then the AARs in
#     Maven's order): R.java for the app package, the extra own packages and every AAR package
#     (into target/build-src, the filtered source copy), and target/resources.ap_ for Robolectric.
# Needs: aapt, android-framework-res, unzip (apt-get install aapt android-framework-res unzip).
set -euo pipefail

basedir=$1        # ${project.basedir}
target=$2         # ${project.build.directory}
app_package=$3    # package of src/main/AndroidManifest.xml
extra_own=${4:-}  # own packages that need an R too, ':'-separated
library_r=${5:-extra-packages}  # R of the AAR packages: "extra-packages" (aapt's, every symbol) or
                                # "r-txt" (only the symbols in the AAR's R.txt, as AGP does: smaller)

aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
src=$target/build-src   # the filtered copy of src/main/java: R.java files are written here too
unpacked=$target/aars

# $1: list file from dependency:build-classpath; $2: folder for the classes.
# Prints the unpacked AAR folders, in the list's order.
unpack() {
  local list=$1 classes=$2 aar dir jar paths=()
  mkdir -p "$classes"
  [ -s "$list" ] && IFS=':' read -r -a paths < "$list" || true  # the file has no final newline
  for aar in "${paths[@]}"; do
    # <last group segment>.<artifactId>-<version>, e.g. core.core-1.6.0
    dir=$unpacked/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")").$(basename "$aar" .aar)
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
    fix_res_for_aapt1 "$dir/res"
    echo "$dir"
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}

# Rewrites what aapt2 accepts but aapt v1 rejects, in an unpacked AAR's res/:
#  values: <id name="x"/> (lifecycle 2.3, savedstate 1.1)           -> <item type="id" name="x"/>
#  values: <attr format="dimension" name="android:x"/> (constraintlayout 2.1) -> <attr name="android:x"/>
#  layout, xml: "@id/x" used before the "@+id/x" that defines it (material 1.4) -> "@+id/x"
fix_res_for_aapt1() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's/<id( +name="[^"]*" *)(\/>|><\/id>)/<item type="id"\1\/>/g' \
    -e 's/<attr +format="[^"]*" +(name="android:[^"]*")/<attr \1/g' \
    -e 's/<attr +(name="android:[^"]*") +format="[^"]*"/<attr \1/g'
  find "$1" \( -path '*/layout*' -o -path '*/xml*' \) -name '*.xml' -print0 | xargs -0 -r sed -i -e 's/"@id\//"@+id\//g'
}

rm -rf "$unpacked"
mkdir -p "$unpacked"
unpack "$target/aars.txt" "$target/classes" > "$unpacked/order.txt"
unpack "$target/test-aars.txt" "$target/test-classes" > /dev/null

# The app's resources come first: on duplicates aapt keeps the first -S that has the resource.
res_args=()
[ -d "$basedir/src/main/res" ] && res_args+=(-S "$basedir/src/main/res")
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args+=(-A "$basedir/src/main/assets")
declare -A rtxt=()   # AAR package -> its R.txt files
aar_packages=()      # packages of the AARs that have an R.txt
no_rtxt_packages=()  # AARs with res/ but no R.txt: these always get aapt's R
while IFS= read -r dir; do
  # the old support library (for SmartRefreshLayout, material-calendarview): classes only
  case "$(basename "$dir")" in support.*|lifecycle.runtime-1.*) continue ;; esac
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -s "$dir/R.txt" ]; then
    aar_packages+=("$pkg")
    rtxt[$pkg]="${rtxt[$pkg]:-} $dir/R.txt"
  elif [ ! -e "$dir/R.txt" ] && [ -d "$dir/res" ]; then
    no_rtxt_packages+=("$pkg")
  fi  # else: an empty R.txt, or no resources at all: no R
done < "$unpacked/order.txt"
IFS=':' read -r -a own <<< "$extra_own"

# No R for the app package itself (aapt makes that one anyway), nor for a package whose R the
# sources already hold (a hand-written R.java / R.kt with fixed ids, e.g. com.welneza.view).
wanted() {
  [ -n "$1" ] && [ "$1" != "$app_package" ] || return 1
  local d=$src/${1//.//}
  [ ! -e "$d/R.java" ] && [ ! -e "$d/R.kt" ]
}
extra_list=("${own[@]}" "${no_rtxt_packages[@]}")
[ "$library_r" = r-txt ] || extra_list+=("${aar_packages[@]}")
extra=$(for p in "${extra_list[@]}"; do wanted "$p" && echo "$p"; done | awk '!seen[$0]++' | paste -sd: -)

mkdir -p "$target/aapt" "$src/${app_package//.//}"
for p in ${extra//:/ }; do mkdir -p "$src/${p//.//}"; done
cmd=("$aapt" package -f -m --auto-add-overlay
  -M "$basedir/src/main/AndroidManifest.xml"
  -I "$framework"
  "${res_args[@]}" "${asset_args[@]}"
  -J "$src"
  --output-text-symbols "$target/aapt"
  -F "$target/resources.ap_")
[ -n "$extra" ] && cmd+=(--extra-packages "$extra")
printf '%q ' "${cmd[@]}" > "$target/aapt/command.txt"
echo >> "$target/aapt/command.txt"
"${cmd[@]}"

if [ "$library_r" = r-txt ]; then
  for pkg in "${!rtxt[@]}"; do
    wanted "$pkg" || continue
    mkdir -p "$src/${pkg//.//}"
    # shellcheck disable=SC2086
    awk -v pkg="$pkg" -f "$basedir/scripts/r-from-rtxt.awk" "$target/aapt/R.txt" ${rtxt[$pkg]} > "$src/${pkg//.//}/R.java"
  done
fi
echo "aapt: $(grep -c . "$unpacked/order.txt") AARs; R.java: $app_package, --extra-packages $extra; library R: $library_r"
