/*
 * SI prefixes ordered from yotta down to yocto, with one as the unprefixed midpoint.
 */
package units;

public enum SiPrefix {
   yotta,
   zetta,
   exa,
   peta,
   tera,
   giga,
   mega,
   kilo,
   hecto,
   deca,
   one,
   deci,
   centi,
   milli,
   micro,
   nano,
   pico,
   femto,
   atto,
   zepto,
   yocto
}
