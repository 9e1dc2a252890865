#!/bin/sh
# Build, then test through one console session
set -e
rm -rf target
javac --release 8 -d target/classes $(find src/main/java stubs -name '*.java')
cp src/main/resources/plugin.yml target/classes
(cd target/classes && jar cf ../GlitchyHealth.jar plugin.yml me)
echo join a join b click a 0 click a 1 use a 4 use a 0 use b 0 use b 0 tick 2 die b die a use a 0 stop |
	java -cp target/classes org.bukkit.Bukkit >target/log
passed=0 failed=0
while read -r count line; do
	[ "$(grep -cF "$line" target/log)" = $count ] && passed=$((passed + 1)) ||
		{ failed=$((failed + 1)); echo "FAIL: $line"; }
done <<EOF
2 a slot 0 LEVER
2 b slot 0 LEVER
1 click a: cancelled true
1 click a: cancelled false
1 use a: cancelled false
2 use a: cancelled true
2 a slot 0 TORCH
1 b health 20.0
1 a hears GHAST
0 b hears GHAST
1 b died
1 death message null
1 OVERDOSE
2 a health 20.0
EOF
echo "$passed passed, $failed failed"
[ $failed = 0 ]
