#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin listed, puts their classes on
# the class paths (target/classes, or target/test-classes for test-only AARs), and links the app's res/ with
# every AAR's res/ through Debian's aapt, which writes an R class for the app and for each library package.
set -euo pipefail
T=target
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt"

split() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
main=$(split "$T/aars-main.txt")
test_only=$(comm -13 <(echo "$main" | sort) <(split "$T/aars-test.txt" | sort))

unpack() { # aar classes-dir
  local aar=$1 dest=$2 name
  name=$(basename "$aar" .aar)
  local dir="$T/aar/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then # clean-ups aapt v1 needs, on the unpacked copy only
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    fi
    touch "$dir/.unpacked"
  fi
  if [ ! -f "$dest/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    touch "$dest/.aar-$name"
  fi
  echo "$dir"
}

res_args=() pkgs=()
for aar in $main $test_only; do
  dest="$T/classes"; grep -qxF "$aar" <<<"$test_only" && dest="$T/test-classes"
  dir=$(unpack "$aar" "$dest")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && pkgs+=("$pkg")
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  -J "$T/generated-sources/aapt" --extra-packages "$extra" -F "$T/app.ap_"
# The committed R.java is the app's R; aapt's copy (same numbers, pinned by res/values/public.xml) is set aside.
mv -f "$T/generated-sources/aapt/com/aldavex/cambodia2023/R.java" "$T/aapt-R.java"
# aapt v1 needs attr as type 1; R.java has anim there: public.xml pins the two swapped, and this swaps them back.
python3 scripts/restypes.py "$T/app.ap_" "$T/generated-sources/aapt" "$T/aapt-R.java"
