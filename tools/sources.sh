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
  ln -s "$PWD/$f" "$OUT/$f"
  n=$((n + 1))
done < <(find src/main/java src/main/kotlin -type f \( -name '*.java' -o -name '*.kt' \) 2>/dev/null | sort | comm -23 - "$held")
echo "sources: $n files compiled, $(wc -l < "$held") held out (held-out.txt)"
rm -f "$held"
