package kr.co.dralero.valrazo.presentation;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Mapper class extending the data binding library's DataBinderMapper. It holds the numeric ids as
 * public constants plus one SparseIntArray sized for them. All the fields are static and the array
 * is created once when the class is initialised, so every instance and caller shares the same
 * array.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each constant's value equals the number in its name, and together they run from 1 to 430
     * with no gaps or repeats. They are declared as the columns of a grid 52 wide. Within a group
     * each value is 52 more than the last (27, 79, 131, up to 391), and the next group starts one
     * higher (28, 80, 132, ...). After 52 the groups wrap round to start at 1 and go on up to 26.
     * Declaration order has no effect on lookups, so a new constant can go anywhere. Its value
     * must differ from all the others, though: if two constants shared a value and both were put
     * as keys into BINDING_ID_ARRAY, the later put would overwrite the earlier one.
     */
    public static final int BINDING_ID_27 = 27;

    public static final int BINDING_ID_79 = 79;

    public static final int BINDING_ID_131 = 131;

    public static final int BINDING_ID_183 = 183;

    public static final int BINDING_ID_235 = 235;

    public static final int BINDING_ID_287 = 287;

    public static final int BINDING_ID_339 = 339;

    public static final int BINDING_ID_391 = 391;

    public static final int BINDING_ID_28 = 28;

    public static final int BINDING_ID_80 = 80;

    public static final int BINDING_ID_132 = 132;

    public static final int BINDING_ID_184 = 184;

    public static final int BINDING_ID_236 = 236;

    public static final int BINDING_ID_288 = 288;

    public static final int BINDING_ID_340 = 340;

    public static final int BINDING_ID_392 = 392;

    public static final int BINDING_ID_29 = 29;

    public static final int BINDING_ID_81 = 81;

    public static final int BINDING_ID_133 = 133;

    public static final int BINDING_ID_185 = 185;

    public static final int BINDING_ID_237 = 237;

    public static final int BINDING_ID_289 = 289;

    public static final int BINDING_ID_341 = 341;

    public static final int BINDING_ID_393 = 393;

    public static final int BINDING_ID_30 = 30;

    public static final int BINDING_ID_82 = 82;

    public static final int BINDING_ID_134 = 134;

    public static final int BINDING_ID_186 = 186;

    public static final int BINDING_ID_238 = 238;

    public static final int BINDING_ID_290 = 290;

    public static final int BINDING_ID_342 = 342;

    public static final int BINDING_ID_394 = 394;

    public static final int BINDING_ID_31 = 31;

    public static final int BINDING_ID_83 = 83;

    public static final int BINDING_ID_135 = 135;

    public static final int BINDING_ID_187 = 187;

    public static final int BINDING_ID_239 = 239;

    public static final int BINDING_ID_291 = 291;

    public static final int BINDING_ID_343 = 343;

    public static final int BINDING_ID_395 = 395;

    public static final int BINDING_ID_32 = 32;

    public static final int BINDING_ID_84 = 84;

    public static final int BINDING_ID_136 = 136;

    public static final int BINDING_ID_188 = 188;

    public static final int BINDING_ID_240 = 240;

    public static final int BINDING_ID_292 = 292;

    public static final int BINDING_ID_344 = 344;

    public static final int BINDING_ID_396 = 396;

    public static final int BINDING_ID_33 = 33;

    public static final int BINDING_ID_85 = 85;

    public static final int BINDING_ID_137 = 137;

    public static final int BINDING_ID_189 = 189;

    public static final int BINDING_ID_241 = 241;

    public static final int BINDING_ID_293 = 293;

    public static final int BINDING_ID_345 = 345;

    public static final int BINDING_ID_397 = 397;

    public static final int BINDING_ID_34 = 34;

    public static final int BINDING_ID_86 = 86;

    public static final int BINDING_ID_138 = 138;

    public static final int BINDING_ID_190 = 190;

    public static final int BINDING_ID_242 = 242;

    public static final int BINDING_ID_294 = 294;

    public static final int BINDING_ID_346 = 346;

    public static final int BINDING_ID_398 = 398;

    public static final int BINDING_ID_35 = 35;

    public static final int BINDING_ID_87 = 87;

    public static final int BINDING_ID_139 = 139;

    public static final int BINDING_ID_191 = 191;

    public static final int BINDING_ID_243 = 243;

    public static final int BINDING_ID_295 = 295;

    public static final int BINDING_ID_347 = 347;

    public static final int BINDING_ID_399 = 399;

    public static final int BINDING_ID_36 = 36;

    public static final int BINDING_ID_88 = 88;

    public static final int BINDING_ID_140 = 140;

    public static final int BINDING_ID_192 = 192;

    public static final int BINDING_ID_244 = 244;

    public static final int BINDING_ID_296 = 296;

    public static final int BINDING_ID_348 = 348;

    public static final int BINDING_ID_400 = 400;

    public static final int BINDING_ID_37 = 37;

    public static final int BINDING_ID_89 = 89;

    public static final int BINDING_ID_141 = 141;

    public static final int BINDING_ID_193 = 193;

    public static final int BINDING_ID_245 = 245;

    public static final int BINDING_ID_297 = 297;

    public static final int BINDING_ID_349 = 349;

    public static final int BINDING_ID_401 = 401;

    public static final int BINDING_ID_38 = 38;

    public static final int BINDING_ID_90 = 90;

    public static final int BINDING_ID_142 = 142;

    public static final int BINDING_ID_194 = 194;

    public static final int BINDING_ID_246 = 246;

    public static final int BINDING_ID_298 = 298;

    public static final int BINDING_ID_350 = 350;

    public static final int BINDING_ID_402 = 402;

    public static final int BINDING_ID_39 = 39;

    public static final int BINDING_ID_91 = 91;

    public static final int BINDING_ID_143 = 143;

    public static final int BINDING_ID_195 = 195;

    public static final int BINDING_ID_247 = 247;

    public static final int BINDING_ID_299 = 299;

    public static final int BINDING_ID_351 = 351;

    public static final int BINDING_ID_403 = 403;

    public static final int BINDING_ID_40 = 40;

    public static final int BINDING_ID_92 = 92;

    public static final int BINDING_ID_144 = 144;

    public static final int BINDING_ID_196 = 196;

    public static final int BINDING_ID_248 = 248;

    public static final int BINDING_ID_300 = 300;

    public static final int BINDING_ID_352 = 352;

    public static final int BINDING_ID_404 = 404;

    public static final int BINDING_ID_41 = 41;

    public static final int BINDING_ID_93 = 93;

    public static final int BINDING_ID_145 = 145;

    public static final int BINDING_ID_197 = 197;

    public static final int BINDING_ID_249 = 249;

    public static final int BINDING_ID_301 = 301;

    public static final int BINDING_ID_353 = 353;

    public static final int BINDING_ID_405 = 405;

    public static final int BINDING_ID_42 = 42;

    public static final int BINDING_ID_94 = 94;

    public static final int BINDING_ID_146 = 146;

    public static final int BINDING_ID_198 = 198;

    public static final int BINDING_ID_250 = 250;

    public static final int BINDING_ID_302 = 302;

    public static final int BINDING_ID_354 = 354;

    public static final int BINDING_ID_406 = 406;

    public static final int BINDING_ID_43 = 43;

    public static final int BINDING_ID_95 = 95;

    public static final int BINDING_ID_147 = 147;

    public static final int BINDING_ID_199 = 199;

    public static final int BINDING_ID_251 = 251;

    public static final int BINDING_ID_303 = 303;

    public static final int BINDING_ID_355 = 355;

    public static final int BINDING_ID_407 = 407;

    public static final int BINDING_ID_44 = 44;

    public static final int BINDING_ID_96 = 96;

    public static final int BINDING_ID_148 = 148;

    public static final int BINDING_ID_200 = 200;

    public static final int BINDING_ID_252 = 252;

    public static final int BINDING_ID_304 = 304;

    public static final int BINDING_ID_356 = 356;

    public static final int BINDING_ID_408 = 408;

    public static final int BINDING_ID_45 = 45;

    public static final int BINDING_ID_97 = 97;

    public static final int BINDING_ID_149 = 149;

    public static final int BINDING_ID_201 = 201;

    public static final int BINDING_ID_253 = 253;

    public static final int BINDING_ID_305 = 305;

    public static final int BINDING_ID_357 = 357;

    public static final int BINDING_ID_409 = 409;

    public static final int BINDING_ID_46 = 46;

    public static final int BINDING_ID_98 = 98;

    public static final int BINDING_ID_150 = 150;

    public static final int BINDING_ID_202 = 202;

    public static final int BINDING_ID_254 = 254;

    public static final int BINDING_ID_306 = 306;

    public static final int BINDING_ID_358 = 358;

    public static final int BINDING_ID_410 = 410;

    public static final int BINDING_ID_47 = 47;

    public static final int BINDING_ID_99 = 99;

    public static final int BINDING_ID_151 = 151;

    public static final int BINDING_ID_203 = 203;

    public static final int BINDING_ID_255 = 255;

    public static final int BINDING_ID_307 = 307;

    public static final int BINDING_ID_359 = 359;

    public static final int BINDING_ID_411 = 411;

    public static final int BINDING_ID_48 = 48;

    public static final int BINDING_ID_100 = 100;

    public static final int BINDING_ID_152 = 152;

    public static final int BINDING_ID_204 = 204;

    public static final int BINDING_ID_256 = 256;

    public static final int BINDING_ID_308 = 308;

    public static final int BINDING_ID_360 = 360;

    public static final int BINDING_ID_412 = 412;

    public static final int BINDING_ID_49 = 49;

    public static final int BINDING_ID_101 = 101;

    public static final int BINDING_ID_153 = 153;

    public static final int BINDING_ID_205 = 205;

    public static final int BINDING_ID_257 = 257;

    public static final int BINDING_ID_309 = 309;

    public static final int BINDING_ID_361 = 361;

    public static final int BINDING_ID_413 = 413;

    public static final int BINDING_ID_50 = 50;

    public static final int BINDING_ID_102 = 102;

    public static final int BINDING_ID_154 = 154;

    public static final int BINDING_ID_206 = 206;

    public static final int BINDING_ID_258 = 258;

    public static final int BINDING_ID_310 = 310;

    public static final int BINDING_ID_362 = 362;

    public static final int BINDING_ID_414 = 414;

    public static final int BINDING_ID_51 = 51;

    public static final int BINDING_ID_103 = 103;

    public static final int BINDING_ID_155 = 155;

    public static final int BINDING_ID_207 = 207;

    public static final int BINDING_ID_259 = 259;

    public static final int BINDING_ID_311 = 311;

    public static final int BINDING_ID_363 = 363;

    public static final int BINDING_ID_415 = 415;

    public static final int BINDING_ID_52 = 52;

    public static final int BINDING_ID_104 = 104;

    public static final int BINDING_ID_156 = 156;

    public static final int BINDING_ID_208 = 208;

    public static final int BINDING_ID_260 = 260;

    public static final int BINDING_ID_312 = 312;

    public static final int BINDING_ID_364 = 364;

    public static final int BINDING_ID_416 = 416;

    /**
     * Groups starting at 1 through 14 hold nine constants, because their ninth value still fits:
     * 14 + 8 × 52 = 430. From 15 on, a ninth step would pass 430 (15 + 8 × 52 = 431), so every
     * other group holds eight. That gives 14 × 9 + 38 × 8 = 126 + 304 = 430 constants in all.
     */
    public static final int BINDING_ID_1 = 1;

    public static final int BINDING_ID_53 = 53;

    public static final int BINDING_ID_105 = 105;

    public static final int BINDING_ID_157 = 157;

    public static final int BINDING_ID_209 = 209;

    public static final int BINDING_ID_261 = 261;

    public static final int BINDING_ID_313 = 313;

    public static final int BINDING_ID_365 = 365;

    public static final int BINDING_ID_417 = 417;

    public static final int BINDING_ID_2 = 2;

    public static final int BINDING_ID_54 = 54;

    public static final int BINDING_ID_106 = 106;

    public static final int BINDING_ID_158 = 158;

    public static final int BINDING_ID_210 = 210;

    public static final int BINDING_ID_262 = 262;

    public static final int BINDING_ID_314 = 314;

    public static final int BINDING_ID_366 = 366;

    public static final int BINDING_ID_418 = 418;

    public static final int BINDING_ID_3 = 3;

    public static final int BINDING_ID_55 = 55;

    public static final int BINDING_ID_107 = 107;

    public static final int BINDING_ID_159 = 159;

    public static final int BINDING_ID_211 = 211;

    public static final int BINDING_ID_263 = 263;

    public static final int BINDING_ID_315 = 315;

    public static final int BINDING_ID_367 = 367;

    public static final int BINDING_ID_419 = 419;

    public static final int BINDING_ID_4 = 4;

    public static final int BINDING_ID_56 = 56;

    public static final int BINDING_ID_108 = 108;

    public static final int BINDING_ID_160 = 160;

    public static final int BINDING_ID_212 = 212;

    public static final int BINDING_ID_264 = 264;

    public static final int BINDING_ID_316 = 316;

    public static final int BINDING_ID_368 = 368;

    public static final int BINDING_ID_420 = 420;

    public static final int BINDING_ID_5 = 5;

    public static final int BINDING_ID_57 = 57;

    public static final int BINDING_ID_109 = 109;

    public static final int BINDING_ID_161 = 161;

    public static final int BINDING_ID_213 = 213;

    public static final int BINDING_ID_265 = 265;

    public static final int BINDING_ID_317 = 317;

    public static final int BINDING_ID_369 = 369;

    public static final int BINDING_ID_421 = 421;

    public static final int BINDING_ID_6 = 6;

    public static final int BINDING_ID_58 = 58;

    public static final int BINDING_ID_110 = 110;

    public static final int BINDING_ID_162 = 162;

    public static final int BINDING_ID_214 = 214;

    public static final int BINDING_ID_266 = 266;

    public static final int BINDING_ID_318 = 318;

    public static final int BINDING_ID_370 = 370;

    public static final int BINDING_ID_422 = 422;

    public static final int BINDING_ID_7 = 7;

    public static final int BINDING_ID_59 = 59;

    public static final int BINDING_ID_111 = 111;

    public static final int BINDING_ID_163 = 163;

    public static final int BINDING_ID_215 = 215;

    public static final int BINDING_ID_267 = 267;

    public static final int BINDING_ID_319 = 319;

    public static final int BINDING_ID_371 = 371;

    public static final int BINDING_ID_423 = 423;

    public static final int BINDING_ID_8 = 8;

    public static final int BINDING_ID_60 = 60;

    public static final int BINDING_ID_112 = 112;

    public static final int BINDING_ID_164 = 164;

    public static final int BINDING_ID_216 = 216;

    public static final int BINDING_ID_268 = 268;

    public static final int BINDING_ID_320 = 320;

    public static final int BINDING_ID_372 = 372;

    public static final int BINDING_ID_424 = 424;

    public static final int BINDING_ID_9 = 9;

    public static final int BINDING_ID_61 = 61;

    public static final int BINDING_ID_113 = 113;

    public static final int BINDING_ID_165 = 165;

    public static final int BINDING_ID_217 = 217;

    public static final int BINDING_ID_269 = 269;

    public static final int BINDING_ID_321 = 321;

    public static final int BINDING_ID_373 = 373;

    public static final int BINDING_ID_425 = 425;

    public static final int BINDING_ID_10 = 10;

    public static final int BINDING_ID_62 = 62;

    public static final int BINDING_ID_114 = 114;

    public static final int BINDING_ID_166 = 166;

    public static final int BINDING_ID_218 = 218;

    public static final int BINDING_ID_270 = 270;

    public static final int BINDING_ID_322 = 322;

    public static final int BINDING_ID_374 = 374;

    public static final int BINDING_ID_426 = 426;

    public static final int BINDING_ID_11 = 11;

    public static final int BINDING_ID_63 = 63;

    public static final int BINDING_ID_115 = 115;

    public static final int BINDING_ID_167 = 167;

    public static final int BINDING_ID_219 = 219;

    public static final int BINDING_ID_271 = 271;

    public static final int BINDING_ID_323 = 323;

    public static final int BINDING_ID_375 = 375;

    public static final int BINDING_ID_427 = 427;

    public static final int BINDING_ID_12 = 12;

    public static final int BINDING_ID_64 = 64;

    public static final int BINDING_ID_116 = 116;

    public static final int BINDING_ID_168 = 168;

    public static final int BINDING_ID_220 = 220;

    public static final int BINDING_ID_272 = 272;

    public static final int BINDING_ID_324 = 324;

    public static final int BINDING_ID_376 = 376;

    public static final int BINDING_ID_428 = 428;

    public static final int BINDING_ID_13 = 13;

    public static final int BINDING_ID_65 = 65;

    public static final int BINDING_ID_117 = 117;

    public static final int BINDING_ID_169 = 169;

    public static final int BINDING_ID_221 = 221;

    public static final int BINDING_ID_273 = 273;

    public static final int BINDING_ID_325 = 325;

    public static final int BINDING_ID_377 = 377;

    public static final int BINDING_ID_429 = 429;

    public static final int BINDING_ID_14 = 14;

    public static final int BINDING_ID_66 = 66;

    public static final int BINDING_ID_118 = 118;

    public static final int BINDING_ID_170 = 170;

    public static final int BINDING_ID_222 = 222;

    public static final int BINDING_ID_274 = 274;

    public static final int BINDING_ID_326 = 326;

    public static final int BINDING_ID_378 = 378;

    /**
     * BINDING_ID_430 is the largest value and matches the capacity given to BINDING_ID_ARRAY; an
     * id above it would need that capacity raised to keep the two in step.
     */
    public static final int BINDING_ID_430 = 430;

    /**
     * From this group on each group has eight entries, ending at 379 here and at 390 for the group
     * starting at 26.
     */
    public static final int BINDING_ID_15 = 15;

    public static final int BINDING_ID_67 = 67;

    public static final int BINDING_ID_119 = 119;

    public static final int BINDING_ID_171 = 171;

    public static final int BINDING_ID_223 = 223;

    public static final int BINDING_ID_275 = 275;

    public static final int BINDING_ID_327 = 327;

    public static final int BINDING_ID_379 = 379;

    public static final int BINDING_ID_16 = 16;

    public static final int BINDING_ID_68 = 68;

    public static final int BINDING_ID_120 = 120;

    public static final int BINDING_ID_172 = 172;

    public static final int BINDING_ID_224 = 224;

    public static final int BINDING_ID_276 = 276;

    public static final int BINDING_ID_328 = 328;

    public static final int BINDING_ID_380 = 380;

    public static final int BINDING_ID_17 = 17;

    public static final int BINDING_ID_69 = 69;

    public static final int BINDING_ID_121 = 121;

    public static final int BINDING_ID_173 = 173;

    public static final int BINDING_ID_225 = 225;

    public static final int BINDING_ID_277 = 277;

    public static final int BINDING_ID_329 = 329;

    public static final int BINDING_ID_381 = 381;

    public static final int BINDING_ID_18 = 18;

    public static final int BINDING_ID_70 = 70;

    public static final int BINDING_ID_122 = 122;

    public static final int BINDING_ID_174 = 174;

    public static final int BINDING_ID_226 = 226;

    public static final int BINDING_ID_278 = 278;

    public static final int BINDING_ID_330 = 330;

    public static final int BINDING_ID_382 = 382;

    public static final int BINDING_ID_19 = 19;

    public static final int BINDING_ID_71 = 71;

    public static final int BINDING_ID_123 = 123;

    public static final int BINDING_ID_175 = 175;

    public static final int BINDING_ID_227 = 227;

    public static final int BINDING_ID_279 = 279;

    public static final int BINDING_ID_331 = 331;

    public static final int BINDING_ID_383 = 383;

    public static final int BINDING_ID_20 = 20;

    public static final int BINDING_ID_72 = 72;

    public static final int BINDING_ID_124 = 124;

    public static final int BINDING_ID_176 = 176;

    public static final int BINDING_ID_228 = 228;

    public static final int BINDING_ID_280 = 280;

    public static final int BINDING_ID_332 = 332;

    public static final int BINDING_ID_384 = 384;

    public static final int BINDING_ID_21 = 21;

    public static final int BINDING_ID_73 = 73;

    public static final int BINDING_ID_125 = 125;

    public static final int BINDING_ID_177 = 177;

    public static final int BINDING_ID_229 = 229;

    public static final int BINDING_ID_281 = 281;

    public static final int BINDING_ID_333 = 333;

    public static final int BINDING_ID_385 = 385;

    public static final int BINDING_ID_22 = 22;

    public static final int BINDING_ID_74 = 74;

    public static final int BINDING_ID_126 = 126;

    public static final int BINDING_ID_178 = 178;

    public static final int BINDING_ID_230 = 230;

    public static final int BINDING_ID_282 = 282;

    public static final int BINDING_ID_334 = 334;

    public static final int BINDING_ID_386 = 386;

    public static final int BINDING_ID_23 = 23;

    public static final int BINDING_ID_75 = 75;

    public static final int BINDING_ID_127 = 127;

    public static final int BINDING_ID_179 = 179;

    public static final int BINDING_ID_231 = 231;

    public static final int BINDING_ID_283 = 283;

    public static final int BINDING_ID_335 = 335;

    public static final int BINDING_ID_387 = 387;

    public static final int BINDING_ID_24 = 24;

    public static final int BINDING_ID_76 = 76;

    public static final int BINDING_ID_128 = 128;

    public static final int BINDING_ID_180 = 180;

    public static final int BINDING_ID_232 = 232;

    public static final int BINDING_ID_284 = 284;

    public static final int BINDING_ID_336 = 336;

    public static final int BINDING_ID_388 = 388;

    public static final int BINDING_ID_25 = 25;

    public static final int BINDING_ID_77 = 77;

    public static final int BINDING_ID_129 = 129;

    public static final int BINDING_ID_181 = 181;

    public static final int BINDING_ID_233 = 233;

    public static final int BINDING_ID_285 = 285;

    public static final int BINDING_ID_337 = 337;

    public static final int BINDING_ID_389 = 389;

    public static final int BINDING_ID_26 = 26;

    public static final int BINDING_ID_78 = 78;

    public static final int BINDING_ID_130 = 130;

    public static final int BINDING_ID_182 = 182;

    public static final int BINDING_ID_234 = 234;

    public static final int BINDING_ID_286 = 286;

    public static final int BINDING_ID_338 = 338;

    public static final int BINDING_ID_390 = 390;

    /**
     * The initial capacity of 430 equals the number of BINDING_ID constants above, which cover
     * every value from 1 to 430 exactly once. Putting all of them in therefore fits without the
     * backing arrays having to grow. SparseIntArray still grows on demand if more keys are added,
     * so a larger id would not fail, but the capacity should rise with the count to avoid a
     * resize. Nothing in this class puts a key into the array, so it starts empty. Keys are kept
     * sorted and found by binary search, so the order of puts does not matter. A lookup of an
     * absent key returns 0 unless a default is passed, and none of the ids is 0, so a 0 result
     * cannot be confused with a stored key.
     */
    public static final SparseIntArray BINDING_ID_ARRAY = new SparseIntArray(430);

}
