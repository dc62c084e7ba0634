#!/bin/sh
# Dev-time: the roots and pins that tools/flatten_androidx.py turns into the androidx block of pom.xml.
# main: = app (compile scope); test: = test scope; force: = pin a whole group (like a BOM)
exec python3 "$(dirname "$0")/flatten_androidx.py" \
  main:androidx.activity:activity-compose:1.12.4 \
  main:androidx.appcompat:appcompat:1.7.1 \
  main:androidx.compose.material3:material3-android:1.4.0 \
  main:androidx.compose.material:material-icons-core-android:1.7.8 \
  main:androidx.compose.ui:ui-android:1.11.4 \
  main:androidx.compose.foundation:foundation-android:1.11.4 \
  main:androidx.compose.animation:animation-android:1.11.4 \
  main:androidx.compose.runtime:runtime-android:1.11.4 \
  main:androidx.navigation:navigation-compose-android:2.9.7 \
  main:androidx.lifecycle:lifecycle-process:2.9.4 \
  main:androidx.lifecycle:lifecycle-runtime-compose-android:2.9.4 \
  main:androidx.work:work-runtime:2.10.3 \
  main:androidx.core:core-ktx:1.16.0 \
  test:androidx.compose.ui:ui-test-junit4-android:1.11.4 \
  test:androidx.test.ext:junit:1.3.0 \
  test:androidx.test:core:1.7.0 \
  test:androidx.test:monitor:1.8.0 \
  test:androidx.test.espresso:espresso-core:3.7.0 \
  test:androidx.test.espresso:espresso-idling-resource:3.7.0 \
  force:androidx.compose.ui=1.11.4 \
  force:androidx.compose.runtime=1.11.4 \
  force:androidx.compose.foundation=1.11.4 \
  force:androidx.compose.animation=1.11.4 \
  force:androidx.lifecycle=2.9.4 \
  "$@"
