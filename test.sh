rm -rf plugins
printf 'how do I join\nhow are you\njoin me\n' | mvn -q compile exec:java | grep -c '§aType /join' | grep -qx 1
