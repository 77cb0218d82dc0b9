# Turns a committed R.java into an aapt2 --stable-ids file: "pkg:type/name = 0x7b090001".
# Handles hex or decimal ids and both "static final" and "final static"; skips styleables. Usage: awk -v pkg=BASE -f this R.java
/class [a-z_]+ *\{/ { match($0, /class [a-z_]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
/ int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
  if (type == "styleable") next
  match($0, / int [A-Za-z0-9_]+/); name = substr($0, RSTART + 5, RLENGTH - 5)
  match($0, /= *(0x[0-9a-fA-F]+|[0-9]+)/); v = substr($0, RSTART, RLENGTH); sub(/= */, "", v)
  if (v !~ /^0x/) v = sprintf("0x%08x", v + 0)
  printf "%s:%s/%s = %s\n", pkg, type, name, tolower(v)
}
