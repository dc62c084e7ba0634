#!/usr/bin/env bash
# While src/main/java/unnamed/ActionDispatcher.java is held out (its other steps need classes still
# missing), its steps 2-15, the catalog migrations v1-v14 that CatalogDefaults.migrations names, are
# built from it as the class ActionDispatcher: the file's own lines up to its switch, those cases,
# and a default that rejects any other step. Once the whole file compiles, this does nothing.
set -euo pipefail
cd "$1"
f=src/main/java/unnamed/ActionDispatcher.java
grep -qx "$f" held-out.txt || exit 0
mkdir -p "$2/src/main/java/unnamed"
awk '
  /^ *case 16: \{/ { keep = 0 }
  /^ *case 2: \{/ { keep = 1 }
  !started || keep { print }
  /^ *switch \(st\) \{/ { started = 1 }
  END { print "          default: throw new IllegalStateException(\"step \" + st);\n    }\n  }\n}" }
' "$f" > "$2/$f"
echo "migration-steps: steps 2-15 of $f"
