#!/usr/bin/env bash
# The compiled sources: every file under src/main/java and src/main/kotlin that held-out.txt
# does not name, linked into one tree ($2) that kotlinc and javac read.
set -euo pipefail
cd "$1"
OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
held=$(mktemp)
grep -v '^\s*\(#\|$\)' held-out.txt | sort -u > "$held" || true
n=0
while IFS= read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"
  # A built X.2.java (the copy of a class that stands twice) whose X.java is held out is linked as X.java,
  # the file name javac wants for its public class.
  dest=$f
  case "$f" in *.2.java) grep -qx "${f%.2.java}.java" "$held" && dest=${f%.2.java}.java ;; esac
  ln -s "$PWD/$f" "$OUT/$dest"
  n=$((n + 1))
done < <(find src/main/java src/main/kotlin -type f \( -name '*.java' -o -name '*.kt' \) 2>/dev/null | sort | comm -23 - "$held")
echo "sources: $n files compiled, $(wc -l < "$held") held out (held-out.txt)"
rm -f "$held"
