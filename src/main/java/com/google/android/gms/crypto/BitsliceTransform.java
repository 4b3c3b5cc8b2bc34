/*
 * Applies a fixed sequence of bitwise AND, OR, XOR and NOT operations to the numbered word fields
 * of the CipherState given to the constructor, and is run through the BlockCallback method
 * processBlocks. The same state object holds the inputs, the results and all intermediate values.
 * Some words are read only as masks, some are updated by XOR-ing in a computed value (and some are
 * then inverted), and many are overwritten as scratch and reused, so the order of the statements
 * is essential. There are no shifts, rotations or arithmetic, so each bit position is combined
 * only with the same position in other words, and bit lanes never mix. Each call starts from the
 * words as the previous call left them.
 */
package com.google.android.gms.crypto;

/**
 * One step of a bitsliced transform applied in place to the words of the shared
 * cipher state; the two block arguments are not read here.
 */
final class BitsliceTransform
  implements BlockCallback
{
  /**
   * The CipherState whose word fields processBlocks reads and rewrites. The reference is fixed at
   * construction, but the object it points to is changed on every call, so any other holder of the
   * same CipherState sees those changes.
   */
  final CipherState state;
  
  /**
   * Stores the given state without checking it. A null here is only noticed later, when
   * processBlocks first dereferences state and throws NullPointerException.
   */
  BitsliceTransform(CipherState cipherState)
  {
    state = cipherState;
  }
  
  /**
   * Runs a thousand assignments in strict order with no branches or loops, so the sequence of
   * field reads and writes is the same whatever the data. Neither argument is dereferenced, so
   * null blocks do not throw. Calls that share one CipherState must not overlap, because each
   * statement reads fields that earlier statements have just written.
   */
  @Override
  public void processBlocks(byte[] firstBlock, byte[] secondBlock)
  {
    state.word0 = (state.word1 ^ state.word0);
    state.word0 &= (state.word2 ^ 0xFFFFFFFF);
    state.word0 ^= state.word3;
    state.word4 = (state.word0 ^ state.word4);
    state.word4 = (state.word5 & (state.word4 ^ 0xFFFFFFFF));
    state.word4 ^= state.word6;
    state.word7 = (state.word4 ^ state.word7);
    state.word4 = (state.word7 & (state.word8 ^ 0xFFFFFFFF));
    state.word6 = (state.word9 & state.word4);
    state.word5 = (state.word9 & (state.word7 ^ 0xFFFFFFFF));
    state.word0 = (state.word9 & state.word7);
    state.word3 = (state.word7 & state.word8);
    // Because word3 now holds word7 & word8, word1 becomes word8 & ~word7. With word7=1100 and
    // word8=1010, word3=1000 and word1=1010 & 0111=0010, which are the bits set in word8 but not
    // in word7.
    state.word1 = (state.word8 & (state.word3 ^ 0xFFFFFFFF));
    state.word10 ^= state.word3;
    state.word0 ^= state.word3;
    state.word11 = (state.word12 & state.word0);
    state.word0 |= state.word12;
    state.word13 = (state.word9 & state.word3);
    state.word13 ^= state.word7;
    state.word13 |= state.word12;
    state.word14 ^= state.word3;
    state.word15 = (state.word12 & state.word14);
    state.word15 ^= state.word10;
    state.word16 = (state.word14 | state.word12);
    state.word16 ^= state.word10;
    state.word17 ^= state.word7;
    state.word17 &= state.word12;
    state.word17 ^= state.word14;
    state.word17 &= (state.word18 ^ 0xFFFFFFFF);
    state.word14 = (state.word7 | state.word8);
    state.word10 = (state.word9 & (state.word14 ^ 0xFFFFFFFF));
    state.word10 ^= state.word8;
    state.word10 &= state.word12;
    state.word19 = (state.word9 & state.word14);
    state.word19 ^= state.word1;
    state.word20 = (state.word12 | state.word19);
    state.word20 = (state.word21 ^ state.word20);
    state.word10 ^= state.word19;
    state.word10 &= (state.word18 ^ 0xFFFFFFFF);
    state.word19 = (state.word9 & state.word14);
    state.word14 &= (state.word8 ^ 0xFFFFFFFF);
    state.word19 ^= state.word14;
    state.word19 |= state.word12;
    state.word21 = (state.word9 & (state.word14 ^ 0xFFFFFFFF));
    state.word21 ^= state.word4;
    state.word21 &= (state.word12 ^ 0xFFFFFFFF);
    state.word22 = (state.word8 & (state.word7 ^ 0xFFFFFFFF));
    state.word23 ^= state.word22;
    state.word24 = (state.word23 & (state.word12 ^ 0xFFFFFFFF));
    state.word24 ^= state.word5;
    state.word24 |= state.word18;
    state.word24 ^= state.word20;
    state.word20 = (state.word23 & (state.word12 ^ 0xFFFFFFFF));
    state.word20 ^= state.word7;
    state.word20 |= state.word18;
    state.word5 = (state.word9 & state.word22);
    state.word5 ^= state.word14;
    state.word21 ^= state.word5;
    state.word21 |= state.word18;
    state.word14 = (state.word7 ^ state.word8);
    state.word6 ^= state.word14;
    state.word13 ^= state.word6;
    state.word17 ^= state.word13;
    state.word13 = (state.word9 & (state.word14 ^ 0xFFFFFFFF));
    state.word13 ^= state.word1;
    state.word19 ^= state.word13;
    state.word21 ^= state.word19;
    state.word19 = (state.word9 & (state.word14 ^ 0xFFFFFFFF));
    state.word19 ^= state.word4;
    state.word19 &= state.word12;
    state.word19 ^= state.word23;
    state.word19 &= (state.word18 ^ 0xFFFFFFFF);
    state.word19 ^= state.word15;
    state.word19 = (state.word25 & (state.word19 ^ 0xFFFFFFFF));
    state.word15 = (state.word9 & state.word14);
    state.word15 ^= state.word4;
    state.word15 &= (state.word12 ^ 0xFFFFFFFF);
    state.word15 ^= state.word3;
    state.word15 &= (state.word18 ^ 0xFFFFFFFF);
    state.word15 ^= state.word16;
    state.word15 &= state.word25;
    state.word15 ^= state.word21;
    state.word26 ^= state.word15;
    state.word27 &= state.word26;
    state.word27 ^= state.word28;
    state.word28 = (state.word26 & state.word29);
    state.word28 ^= state.word30;
    state.word31 = (state.word26 & state.word31);
    state.word31 ^= state.word32;
    state.word31 &= state.word33;
    state.word34 |= state.word26;
    state.word34 ^= state.word29;
    state.word31 ^= state.word34;
    state.word31 ^= state.word9;
    state.word34 = (state.word31 & state.word35);
    state.word29 = (state.word35 & (state.word34 ^ 0xFFFFFFFF));
    state.word32 = (state.word31 & (state.word35 ^ 0xFFFFFFFF));
    state.word30 = (state.word36 & state.word31);
    state.word15 = (state.word31 ^ state.word35);
    state.word21 = (state.word35 | state.word31);
    state.word16 = (state.word35 & (state.word31 ^ 0xFFFFFFFF));
    state.word37 = (state.word26 & (state.word37 ^ 0xFFFFFFFF));
    state.word37 ^= state.word38;
    state.word37 = (state.word33 & (state.word37 ^ 0xFFFFFFFF));
    state.word37 ^= state.word27;
    state.word39 ^= state.word37;
    state.word37 = (state.word39 | state.word40);
    state.word37 ^= state.word40;
    state.word37 &= (state.word41 ^ 0xFFFFFFFF);
    state.word27 = (state.word39 ^ 0xFFFFFFFF);
    state.word38 = (state.word40 & (state.word39 ^ 0xFFFFFFFF));
    state.word38 |= state.word41;
    state.word4 = (state.word40 ^ state.word39);
    state.word23 = (state.word4 & state.word41);
    state.word13 = (state.word39 | state.word40);
    state.word42 &= state.word26;
    state.word42 ^= state.word43;
    state.word42 = (state.word33 & (state.word42 ^ 0xFFFFFFFF));
    state.word44 = (state.word26 & (state.word44 ^ 0xFFFFFFFF));
    state.word44 ^= state.word45;
    state.word42 ^= state.word44;
    state.word46 ^= state.word42;
    state.word42 = (state.word46 & (state.word47 ^ 0xFFFFFFFF));
    state.word44 = (state.word46 & (state.word47 ^ 0xFFFFFFFF));
    state.word48 &= state.word26;
    state.word48 ^= state.word49;
    state.word48 = (state.word33 & (state.word48 ^ 0xFFFFFFFF));
    state.word48 ^= state.word28;
    state.word50 ^= state.word48;
    state.word48 = (state.word51 & (state.word50 ^ 0xFFFFFFFF));
    state.word28 = (state.word50 ^ 0xFFFFFFFF);
    state.word49 = (state.word9 & (state.word14 ^ 0xFFFFFFFF));
    state.word49 ^= state.word8;
    state.word49 |= state.word12;
    state.word49 ^= state.word5;
    state.word10 ^= state.word49;
    state.word19 ^= state.word10;
    state.word2 ^= state.word19;
    // Lane by lane, where word2 is 1, word52 becomes word53, and where word2 is 0, it becomes
    // word52 ^ word53. With word2=1100, word52=1010 and word53=0110: word52 & ~word2 = 0010, then
    // XOR word53 gives 0100.
    state.word52 &= (state.word2 ^ 0xFFFFFFFF);
    state.word52 ^= state.word53;
    state.word53 = (state.word2 | state.word54);
    state.word53 ^= state.word55;
    state.word53 = (state.word56 & (state.word53 ^ 0xFFFFFFFF));
    state.word53 ^= state.word57;
    state.word53 |= state.word58;
    state.word59 &= (state.word2 ^ 0xFFFFFFFF);
    state.word59 ^= state.word60;
    state.word59 = (state.word56 & (state.word59 ^ 0xFFFFFFFF));
    state.word61 = (state.word2 & (state.word61 ^ 0xFFFFFFFF));
    state.word61 ^= state.word62;
    state.word60 = (state.word54 & (state.word2 ^ 0xFFFFFFFF));
    state.word60 ^= state.word62;
    state.word63 |= state.word2;
    state.word63 ^= state.word64;
    state.word63 = (state.word56 & (state.word63 ^ 0xFFFFFFFF));
    state.word63 ^= state.word61;
    state.word65 |= state.word2;
    state.word65 ^= state.word66;
    state.word65 &= state.word56;
    state.word65 ^= state.word60;
    state.word65 |= state.word58;
    state.word65 ^= state.word63;
    state.word67 ^= state.word65;
    state.word65 = (state.word67 & (state.word31 ^ 0xFFFFFFFF));
    state.word65 ^= state.word16;
    state.word65 &= state.word36;
    state.word63 = (state.word67 & (state.word31 ^ 0xFFFFFFFF));
    state.word63 ^= state.word31;
    state.word65 ^= state.word63;
    state.word60 = (state.word67 & state.word34);
    state.word60 ^= state.word15;
    state.word30 ^= state.word60;
    state.word66 = (state.word67 & (state.word34 ^ 0xFFFFFFFF));
    state.word61 = (state.word66 & (state.word36 ^ 0xFFFFFFFF));
    state.word61 ^= state.word60;
    state.word66 |= state.word36;
    state.word66 ^= state.word63;
    state.word63 = (state.word67 & (state.word21 ^ 0xFFFFFFFF));
    state.word63 ^= state.word21;
    state.word63 |= state.word36;
    state.word60 = (state.word67 & state.word21);
    state.word60 ^= state.word32;
    state.word64 = (state.word67 & state.word31);
    state.word64 ^= state.word15;
    state.word15 = (state.word67 & (state.word35 ^ 0xFFFFFFFF));
    state.word15 ^= state.word35;
    state.word62 = (state.word67 & (state.word35 ^ 0xFFFFFFFF));
    state.word62 &= (state.word36 ^ 0xFFFFFFFF);
    state.word62 ^= state.word15;
    state.word15 = (state.word67 & state.word34);
    state.word57 = (state.word67 & state.word16);
    state.word57 ^= state.word35;
    state.word55 = (state.word67 & (state.word34 ^ 0xFFFFFFFF));
    state.word55 ^= state.word16;
    state.word19 = (state.word67 & state.word32);
    state.word10 = (state.word67 & state.word35);
    state.word10 ^= state.word32;
    state.word10 &= (state.word36 ^ 0xFFFFFFFF);
    state.word10 ^= state.word64;
    state.word64 = (state.word31 ^ state.word67);
    state.word64 ^= state.word36;
    state.word29 ^= state.word67;
    state.word29 = (state.word36 & (state.word29 ^ 0xFFFFFFFF));
    state.word29 ^= state.word15;
    state.word21 = (state.word67 & (state.word21 ^ 0xFFFFFFFF));
    state.word21 |= state.word36;
    state.word21 ^= state.word57;
    state.word34 = (state.word67 & state.word34);
    state.word34 ^= state.word35;
    state.word34 &= state.word36;
    state.word34 ^= state.word15;
    state.word54 ^= state.word2;
    state.word59 ^= state.word54;
    state.word54 = (state.word2 | state.word68);
    state.word54 ^= state.word69;
    state.word70 ^= state.word54;
    state.word70 &= (state.word58 ^ 0xFFFFFFFF);
    state.word54 = (state.word71 & (state.word2 ^ 0xFFFFFFFF));
    state.word54 ^= state.word72;
    state.word8 ^= state.word54;
    state.word54 = (state.word8 ^ 0xFFFFFFFF);
    state.word69 = (state.word73 & state.word2);
    state.word69 ^= state.word74;
    state.word75 ^= state.word69;
    state.word69 = (state.word75 & (state.word51 ^ 0xFFFFFFFF));
    state.word57 = (state.word51 & (state.word75 ^ 0xFFFFFFFF));
    state.word32 = (state.word75 & state.word51);
    state.word49 = (state.word51 & (state.word32 ^ 0xFFFFFFFF));
    state.word5 = (state.word75 ^ state.word51);
    state.word45 = (state.word5 & state.word50);
    state.word43 = (state.word75 ^ 0xFFFFFFFF);
    state.word1 = (state.word75 | state.word51);
    state.word6 = (state.word1 & (state.word51 ^ 0xFFFFFFFF));
    state.word76 |= state.word2;
    state.word76 ^= state.word77;
    state.word76 &= state.word56;
    state.word71 = (state.word2 & (state.word71 ^ 0xFFFFFFFF));
    state.word71 ^= state.word72;
    state.word78 ^= state.word71;
    state.word71 = (state.word78 & state.word47);
    state.word72 = (state.word78 & (state.word46 ^ 0xFFFFFFFF));
    state.word79 |= state.word2;
    state.word79 ^= state.word80;
    state.word81 ^= state.word79;
    state.word70 ^= state.word81;
    state.word82 ^= state.word70;
    state.word83 &= state.word2;
    state.word83 ^= state.word68;
    state.word83 = (state.word56 & (state.word83 ^ 0xFFFFFFFF));
    state.word83 ^= state.word52;
    state.word83 &= (state.word58 ^ 0xFFFFFFFF);
    state.word83 ^= state.word59;
    state.word84 ^= state.word83;
    state.word83 = (state.word84 & state.word39);
    state.word80 &= (state.word2 ^ 0xFFFFFFFF);
    state.word80 ^= state.word85;
    state.word76 ^= state.word80;
    state.word53 ^= state.word76;
    state.word53 ^= state.word7;
    state.word76 = (state.word53 | state.word41);
    state.word80 = (state.word53 & state.word41);
    state.word85 = (state.word53 ^ 0xFFFFFFFF);
    state.word73 |= state.word2;
    state.word73 ^= state.word74;
    state.word86 ^= state.word73;
    state.word73 = (state.word86 ^ 0xFFFFFFFF);
    state.word14 = (state.word9 & state.word14);
    state.word14 ^= state.word22;
    state.word14 &= state.word12;
    state.word7 = (state.word9 & (state.word7 ^ 0xFFFFFFFF));
    state.word7 ^= state.word3;
    state.word14 ^= state.word7;
    state.word14 |= state.word18;
    state.word11 ^= state.word7;
    state.word14 ^= state.word11;
    state.word14 = (state.word25 & (state.word14 ^ 0xFFFFFFFF));
    state.word14 ^= state.word17;
    state.word87 ^= state.word14;
    state.word14 = (state.word87 | state.word88);
    state.word17 = (state.word89 | state.word14);
    state.word17 ^= state.word87;
    state.word11 = (state.word14 & state.word90);
    state.word14 = (state.word90 & (state.word14 ^ 0xFFFFFFFF));
    state.word14 ^= state.word17;
    state.word17 = (state.word88 & (state.word87 ^ 0xFFFFFFFF));
    state.word3 = (state.word88 & (state.word17 ^ 0xFFFFFFFF));
    state.word91 ^= state.word17;
    state.word91 &= (state.word90 ^ 0xFFFFFFFF);
    state.word91 ^= state.word92;
    state.word93 ^= state.word17;
    state.word9 = (state.word87 & (state.word88 ^ 0xFFFFFFFF));
    state.word12 = (state.word90 & (state.word9 ^ 0xFFFFFFFF));
    state.word12 ^= state.word93;
    state.word94 ^= state.word12;
    state.word95 ^= state.word9;
    state.word95 = (state.word90 & (state.word95 ^ 0xFFFFFFFF));
    state.word95 ^= state.word3;
    state.word95 = (state.word96 & (state.word95 ^ 0xFFFFFFFF));
    state.word3 = (state.word88 | state.word9);
    state.word12 = (state.word87 ^ state.word88);
    state.word93 = (state.word12 & (state.word89 ^ 0xFFFFFFFF));
    state.word93 ^= state.word12;
    state.word93 &= state.word90;
    state.word93 ^= state.word92;
    state.word93 = (state.word96 & (state.word93 ^ 0xFFFFFFFF));
    state.word93 ^= state.word14;
    state.word93 |= state.word97;
    state.word98 ^= state.word12;
    state.word14 = (state.word98 & (state.word90 ^ 0xFFFFFFFF));
    state.word14 ^= state.word98;
    state.word92 = (state.word98 & state.word90);
    state.word98 = (state.word90 & (state.word98 ^ 0xFFFFFFFF));
    state.word98 ^= state.word17;
    state.word17 = (state.word89 | state.word12);
    state.word17 ^= state.word9;
    state.word17 = (state.word90 & (state.word17 ^ 0xFFFFFFFF));
    state.word9 = (state.word12 ^ state.word89);
    state.word11 ^= state.word9;
    state.word95 ^= state.word11;
    state.word93 ^= state.word95;
    state.word99 ^= state.word93;
    state.word93 = (state.word84 & (state.word99 ^ 0xFFFFFFFF));
    state.word11 = (state.word99 & state.word1);
    state.word9 = (state.word99 & state.word69);
    state.word9 ^= state.word6;
    state.word22 = (state.word99 & state.word75);
    state.word22 ^= state.word5;
    state.word22 &= state.word50;
    state.word74 = (state.word99 ^ state.word84);
    state.word59 = (state.word99 & state.word51);
    state.word59 ^= state.word75;
    state.word52 = (state.word59 & (state.word50 ^ 0xFFFFFFFF));
    state.word68 = (state.word99 & (state.word75 ^ 0xFFFFFFFF));
    state.word68 ^= state.word69;
    state.word68 &= (state.word50 ^ 0xFFFFFFFF);
    state.word6 = (state.word99 & (state.word6 ^ 0xFFFFFFFF));
    state.word6 ^= state.word57;
    state.word6 &= (state.word50 ^ 0xFFFFFFFF);
    state.word69 = (state.word99 & (state.word32 ^ 0xFFFFFFFF));
    state.word69 ^= state.word1;
    state.word70 = (state.word99 & state.word51);
    state.word52 ^= state.word70;
    state.word70 = (state.word99 & (state.word49 ^ 0xFFFFFFFF));
    state.word70 ^= state.word5;
    state.word81 = (state.word50 | state.word70);
    state.word79 = (state.word99 & (state.word75 ^ 0xFFFFFFFF));
    state.word79 ^= state.word51;
    state.word77 = (state.word50 | state.word79);
    state.word79 |= state.word50;
    state.word57 = (state.word99 & state.word57);
    state.word57 = (state.word50 | state.word57);
    state.word100 = (state.word99 & state.word84);
    state.word101 = (state.word84 & (state.word100 ^ 0xFFFFFFFF));
    state.word102 = (state.word103 & state.word100);
    state.word104 = (state.word99 | state.word84);
    state.word105 = (state.word104 & (state.word84 ^ 0xFFFFFFFF));
    state.word106 = (state.word99 & (state.word84 ^ 0xFFFFFFFF));
    state.word107 = (state.word103 & state.word106);
    state.word108 = (state.word103 & state.word106);
    state.word109 = (state.word99 & (state.word49 ^ 0xFFFFFFFF));
    state.word109 ^= state.word1;
    state.word57 ^= state.word109;
    state.word81 ^= state.word109;
    state.word109 = (state.word99 & (state.word1 ^ 0xFFFFFFFF));
    state.word109 ^= state.word1;
    state.word109 |= state.word50;
    state.word109 ^= state.word11;
    state.word11 = (state.word99 & (state.word49 ^ 0xFFFFFFFF));
    state.word110 = (state.word50 | state.word11);
    state.word110 ^= state.word70;
    state.word77 ^= state.word11;
    state.word11 = (state.word99 & (state.word5 ^ 0xFFFFFFFF));
    state.word70 = (state.word11 & (state.word50 ^ 0xFFFFFFFF));
    state.word70 ^= state.word69;
    state.word45 ^= state.word11;
    state.word11 = (state.word99 & (state.word51 ^ 0xFFFFFFFF));
    state.word11 ^= state.word51;
    state.word11 &= (state.word50 ^ 0xFFFFFFFF);
    state.word11 ^= state.word59;
    state.word59 = (state.word99 & (state.word75 ^ 0xFFFFFFFF));
    state.word59 ^= state.word5;
    state.word79 ^= state.word59;
    state.word50 = (state.word59 & (state.word50 ^ 0xFFFFFFFF));
    state.word50 ^= state.word9;
    state.word6 ^= state.word59;
    state.word1 = (state.word99 & state.word1);
    state.word1 ^= state.word32;
    state.word48 ^= state.word1;
    state.word1 = (state.word87 & (state.word89 ^ 0xFFFFFFFF));
    state.word32 = (state.word1 & state.word90);
    state.word32 &= state.word96;
    state.word32 ^= state.word14;
    state.word32 |= state.word97;
    state.word14 = (state.word87 & state.word88);
    state.word111 ^= state.word14;
    state.word111 &= state.word90;
    state.word14 = (state.word87 & (state.word89 ^ 0xFFFFFFFF));
    state.word14 ^= state.word12;
    state.word17 ^= state.word14;
    state.word17 = (state.word96 & (state.word17 ^ 0xFFFFFFFF));
    state.word17 ^= state.word98;
    state.word17 &= state.word97;
    state.word17 ^= state.word95;
    state.word18 ^= state.word17;
    state.word17 = (state.word41 ^ state.word18);
    state.word95 = (state.word41 & state.word18);
    state.word98 = (state.word41 & (state.word18 ^ 0xFFFFFFFF));
    state.word14 = (state.word18 | state.word98);
    state.word14 &= (state.word53 ^ 0xFFFFFFFF);
    state.word12 = (state.word18 & (state.word41 ^ 0xFFFFFFFF));
    state.word59 = (state.word18 & (state.word12 ^ 0xFFFFFFFF));
    state.word9 = (state.word59 & (state.word53 ^ 0xFFFFFFFF));
    state.word5 = (state.word53 | state.word59);
    state.word69 = (state.word41 | state.word18);
    state.word112 = (state.word18 ^ 0xFFFFFFFF);
    state.word113 = (state.word89 | state.word87);
    state.word113 ^= state.word3;
    state.word3 = (state.word90 | state.word113);
    state.word3 ^= state.word1;
    state.word3 &= state.word96;
    state.word3 ^= state.word91;
    state.word32 ^= state.word3;
    state.word114 ^= state.word32;
    state.word32 = (state.word114 ^ 0xFFFFFFFF);
    state.word111 ^= state.word113;
    state.word111 &= state.word96;
    state.word92 ^= state.word113;
    state.word111 ^= state.word92;
    state.word111 &= (state.word97 ^ 0xFFFFFFFF);
    state.word111 ^= state.word94;
    state.word115 ^= state.word111;
    state.word111 = (state.word82 & (state.word115 ^ 0xFFFFFFFF));
    state.word94 = (state.word111 & (state.word47 ^ 0xFFFFFFFF));
    state.word92 = (state.word115 ^ state.word82);
    state.word113 = (state.word115 & (state.word82 ^ 0xFFFFFFFF));
    state.word3 = (state.word113 | state.word82);
    state.word91 = (state.word115 ^ 0xFFFFFFFF);
    state.word1 = (state.word82 & state.word115);
    state.word0 ^= state.word7;
    state.word20 ^= state.word0;
    state.word20 &= state.word25;
    state.word20 ^= state.word24;
    state.word116 ^= state.word20;
    state.word20 = (state.word116 & (state.word117 ^ 0xFFFFFFFF));
    state.word20 ^= state.word118;
    state.word24 = (state.word116 & (state.word119 ^ 0xFFFFFFFF));
    state.word24 ^= state.word120;
    state.word24 &= (state.word121 ^ 0xFFFFFFFF);
    state.word24 ^= state.word122;
    state.word0 = (state.word116 & (state.word119 ^ 0xFFFFFFFF));
    state.word0 ^= state.word119;
    state.word0 |= state.word123;
    state.word7 = (state.word116 & state.word118);
    state.word7 ^= state.word119;
    state.word124 = (state.word116 & state.word125);
    state.word124 ^= state.word126;
    state.word127 ^= state.word124;
    state.word124 = (state.word116 & (state.word118 ^ 0xFFFFFFFF));
    state.word124 ^= state.word120;
    state.word128 = (state.word116 & state.word125);
    state.word0 ^= state.word128;
    state.word0 &= state.word129;
    state.word128 = (state.word116 & (state.word130 ^ 0xFFFFFFFF));
    state.word128 |= state.word121;
    state.word128 ^= state.word7;
    state.word7 = (state.word116 & (state.word117 ^ 0xFFFFFFFF));
    state.word7 ^= state.word126;
    state.word131 = (state.word116 & state.word125);
    state.word131 ^= state.word117;
    state.word131 |= state.word123;
    state.word132 = (state.word116 & (state.word132 ^ 0xFFFFFFFF));
    state.word132 ^= state.word133;
    state.word134 ^= state.word132;
    state.word132 = (state.word134 & state.word40);
    state.word132 &= (state.word39 ^ 0xFFFFFFFF);
    state.word132 ^= state.word40;
    state.word23 ^= state.word132;
    state.word133 = (state.word40 & (state.word134 ^ 0xFFFFFFFF));
    state.word133 &= (state.word39 ^ 0xFFFFFFFF);
    state.word133 ^= state.word40;
    state.word135 = (state.word134 & (state.word40 ^ 0xFFFFFFFF));
    state.word136 = (state.word135 & (state.word39 ^ 0xFFFFFFFF));
    state.word136 ^= state.word135;
    state.word37 ^= state.word136;
    state.word136 = (state.word39 | state.word135);
    state.word136 ^= state.word40;
    state.word135 = (state.word39 | state.word135);
    state.word137 = (state.word134 | state.word40);
    state.word137 ^= state.word39;
    state.word137 &= state.word41;
    state.word138 = (state.word134 & (state.word39 ^ 0xFFFFFFFF));
    state.word138 ^= state.word40;
    state.word139 = (state.word41 | state.word138);
    state.word139 ^= state.word132;
    state.word132 = (state.word138 & (state.word41 ^ 0xFFFFFFFF));
    state.word132 ^= state.word40;
    state.word137 ^= state.word138;
    state.word138 = (state.word134 ^ 0xFFFFFFFF);
    state.word140 = (state.word134 ^ state.word40);
    state.word13 ^= state.word140;
    state.word141 = (state.word41 | state.word13);
    state.word141 ^= state.word135;
    state.word13 &= (state.word41 ^ 0xFFFFFFFF);
    state.word135 = (state.word39 | state.word140);
    state.word135 ^= state.word134;
    state.word142 = (state.word41 | state.word135);
    state.word142 ^= state.word40;
    state.word135 = (state.word41 | state.word135);
    state.word135 ^= state.word136;
    state.word136 = (state.word39 | state.word140);
    state.word136 ^= state.word40;
    state.word40 = (state.word136 & (state.word41 ^ 0xFFFFFFFF));
    state.word40 ^= state.word136;
    state.word136 = (state.word140 ^ state.word39);
    state.word38 ^= state.word136;
    state.word136 = (state.word140 & (state.word39 ^ 0xFFFFFFFF));
    state.word136 ^= state.word134;
    state.word13 ^= state.word136;
    state.word140 &= state.word41;
    state.word140 ^= state.word4;
    state.word134 = (state.word134 & (state.word41 ^ 0xFFFFFFFF));
    state.word134 ^= state.word133;
    state.word143 = (state.word116 & (state.word143 ^ 0xFFFFFFFF));
    state.word143 ^= state.word144;
    state.word145 ^= state.word143;
    state.word143 = (state.word103 & state.word145);
    state.word143 ^= state.word74;
    state.word144 = (state.word84 & state.word145);
    state.word105 |= state.word145;
    state.word105 ^= state.word93;
    state.word133 = (state.word145 & (state.word39 ^ 0xFFFFFFFF));
    state.word4 = (state.word133 ^ state.word84);
    state.word136 = (state.word84 & state.word133);
    state.word136 ^= state.word133;
    state.word136 &= state.word86;
    state.word133 = (state.word104 & (state.word145 ^ 0xFFFFFFFF));
    state.word133 ^= state.word106;
    state.word146 = (state.word145 | state.word101);
    state.word146 = (state.word147 & (state.word146 ^ 0xFFFFFFFF));
    state.word100 ^= state.word145;
    state.word102 ^= state.word100;
    state.word102 = (state.word147 & (state.word102 ^ 0xFFFFFFFF));
    state.word102 ^= state.word143;
    state.word143 = (state.word145 | state.word104);
    state.word143 ^= state.word104;
    state.word107 ^= state.word143;
    state.word107 &= state.word147;
    state.word100 = (state.word145 | state.word39);
    state.word148 = (state.word84 & (state.word100 ^ 0xFFFFFFFF));
    state.word148 ^= state.word100;
    state.word148 |= state.word86;
    state.word136 ^= state.word100;
    state.word149 = (state.word84 & state.word100);
    state.word150 = (state.word86 | state.word100);
    state.word151 = (state.word84 & state.word100);
    state.word151 ^= state.word39;
    state.word148 ^= state.word151;
    state.word148 &= (state.word114 ^ 0xFFFFFFFF);
    state.word100 &= (state.word39 ^ 0xFFFFFFFF);
    state.word151 = (state.word93 & (state.word145 ^ 0xFFFFFFFF));
    state.word151 ^= state.word74;
    state.word152 = (state.word103 & (state.word151 ^ 0xFFFFFFFF));
    state.word153 = (state.word103 & state.word151);
    state.word154 = (state.word145 ^ 0xFFFFFFFF);
    state.word155 = (state.word145 | state.word104);
    state.word155 ^= state.word101;
    state.word155 &= state.word103;
    state.word155 ^= state.word105;
    state.word105 = (state.word145 | state.word84);
    state.word105 ^= state.word104;
    state.word156 = (state.word103 & (state.word105 ^ 0xFFFFFFFF));
    state.word157 = (state.word39 & (state.word145 ^ 0xFFFFFFFF));
    state.word158 = (state.word84 & state.word157);
    state.word158 &= (state.word86 ^ 0xFFFFFFFF);
    state.word159 = (state.word86 | state.word157);
    state.word159 ^= state.word4;
    state.word4 = (state.word84 & state.word157);
    state.word157 &= state.word86;
    state.word160 = (state.word106 & (state.word145 ^ 0xFFFFFFFF));
    state.word160 = (state.word147 & (state.word160 ^ 0xFFFFFFFF));
    state.word161 = (state.word145 ^ state.word39);
    state.word162 = (state.word161 & (state.word86 ^ 0xFFFFFFFF));
    state.word163 = (state.word84 & (state.word161 ^ 0xFFFFFFFF));
    state.word163 ^= state.word39;
    state.word157 ^= state.word163;
    state.word157 |= state.word114;
    state.word157 ^= state.word136;
    state.word4 ^= state.word161;
    state.word162 ^= state.word4;
    state.word162 &= (state.word114 ^ 0xFFFFFFFF);
    state.word4 = (state.word104 & (state.word145 ^ 0xFFFFFFFF));
    state.word4 ^= state.word74;
    state.word4 &= state.word103;
    state.word4 ^= state.word151;
    state.word146 ^= state.word4;
    state.word146 |= state.word75;
    state.word74 = (state.word74 & (state.word145 ^ 0xFFFFFFFF));
    state.word153 ^= state.word74;
    state.word101 |= state.word145;
    state.word101 ^= state.word84;
    state.word4 = (state.word101 | state.word103);
    state.word4 ^= state.word151;
    state.word160 ^= state.word4;
    state.word146 ^= state.word160;
    state.word164 ^= state.word146;
    state.word152 ^= state.word101;
    state.word104 = (state.word104 & (state.word145 ^ 0xFFFFFFFF));
    state.word104 ^= state.word84;
    state.word156 ^= state.word104;
    state.word104 = (state.word104 & (state.word103 ^ 0xFFFFFFFF));
    state.word104 ^= state.word105;
    state.word107 ^= state.word104;
    state.word107 |= state.word75;
    state.word104 = (state.word145 & state.word39);
    state.word105 = (state.word86 | state.word104);
    state.word105 ^= state.word83;
    state.word105 |= state.word114;
    state.word149 ^= state.word104;
    state.word83 = (state.word84 & state.word104);
    state.word101 = (state.word114 | state.word83);
    state.word105 ^= state.word83;
    state.word83 = (state.word84 & (state.word104 ^ 0xFFFFFFFF));
    state.word83 ^= state.word145;
    state.word83 &= (state.word86 ^ 0xFFFFFFFF);
    state.word83 ^= state.word149;
    state.word149 = (state.word84 & (state.word104 ^ 0xFFFFFFFF));
    state.word149 |= state.word86;
    state.word149 ^= state.word161;
    state.word101 ^= state.word149;
    state.word144 ^= state.word104;
    state.word149 = (state.word84 & (state.word104 ^ 0xFFFFFFFF));
    state.word149 ^= state.word39;
    state.word158 ^= state.word149;
    state.word158 &= (state.word114 ^ 0xFFFFFFFF);
    state.word158 ^= state.word159;
    state.word104 = (state.word39 & (state.word104 ^ 0xFFFFFFFF));
    state.word104 = (state.word84 & (state.word104 ^ 0xFFFFFFFF));
    state.word104 ^= state.word100;
    state.word104 = (state.word86 & (state.word104 ^ 0xFFFFFFFF));
    state.word100 = (state.word84 & state.word145);
    state.word100 ^= state.word145;
    state.word100 = (state.word100 & (state.word86 ^ 0xFFFFFFFF));
    state.word100 ^= state.word144;
    state.word144 = (state.word84 & (state.word145 ^ 0xFFFFFFFF));
    state.word144 ^= state.word84;
    state.word39 = (state.word144 & (state.word103 ^ 0xFFFFFFFF));
    state.word39 ^= state.word143;
    state.word39 = (state.word147 & (state.word39 ^ 0xFFFFFFFF));
    state.word39 ^= state.word155;
    state.word107 ^= state.word39;
    state.word107 ^= state.word119;
    state.word144 = (state.word103 & state.word144);
    state.word144 ^= state.word133;
    state.word144 &= state.word147;
    state.word144 ^= state.word156;
    state.word144 &= (state.word75 ^ 0xFFFFFFFF);
    state.word144 ^= state.word102;
    state.word165 ^= state.word144;
    state.word165 = (state.word165 ^ 0xFFFFFFFF);
    state.word93 = (state.word93 & (state.word145 ^ 0xFFFFFFFF));
    state.word93 ^= state.word99;
    state.word108 ^= state.word93;
    state.word108 = (state.word147 & (state.word108 ^ 0xFFFFFFFF));
    state.word108 ^= state.word152;
    state.word152 = (state.word84 & state.word145);
    state.word152 ^= state.word161;
    state.word104 ^= state.word152;
    state.word148 ^= state.word104;
    state.word150 ^= state.word152;
    state.word150 &= (state.word114 ^ 0xFFFFFFFF);
    state.word150 ^= state.word100;
    state.word86 = (state.word152 & (state.word86 ^ 0xFFFFFFFF));
    state.word86 ^= state.word163;
    state.word86 |= state.word114;
    state.word86 ^= state.word83;
    state.word145 ^= state.word106;
    state.word145 = (state.word103 & (state.word145 ^ 0xFFFFFFFF));
    state.word145 ^= state.word74;
    state.word145 = (state.word147 & state.word145);
    state.word145 ^= state.word153;
    state.word145 |= state.word75;
    state.word145 ^= state.word108;
    state.word96 ^= state.word145;
    state.word118 = (state.word116 & (state.word118 ^ 0xFFFFFFFF));
    state.word122 = (state.word116 & (state.word122 ^ 0xFFFFFFFF));
    state.word122 ^= state.word166;
    state.word122 |= state.word123;
    state.word122 ^= state.word124;
    state.word122 = (state.word129 & (state.word122 ^ 0xFFFFFFFF));
    state.word124 = (state.word116 & (state.word166 ^ 0xFFFFFFFF));
    state.word145 = (state.word124 & (state.word121 ^ 0xFFFFFFFF));
    state.word145 ^= state.word116;
    state.word131 ^= state.word145;
    state.word131 = (state.word129 & (state.word131 ^ 0xFFFFFFFF));
    state.word124 |= state.word121;
    state.word120 = (state.word116 & state.word120);
    state.word120 ^= state.word119;
    state.word120 &= state.word121;
    state.word119 = (state.word116 & (state.word126 ^ 0xFFFFFFFF));
    state.word119 ^= state.word166;
    state.word119 |= state.word121;
    state.word119 ^= state.word20;
    state.word119 |= state.word123;
    state.word119 ^= state.word128;
    state.word122 ^= state.word119;
    state.word167 ^= state.word122;
    state.word122 = (state.word167 ^ 0xFFFFFFFF);
    state.word126 ^= state.word116;
    state.word124 ^= state.word126;
    state.word168 = (state.word116 & (state.word168 ^ 0xFFFFFFFF));
    state.word168 ^= state.word169;
    state.word170 ^= state.word168;
    state.word19 = (state.word170 & (state.word19 ^ 0xFFFFFFFF));
    state.word19 ^= state.word61;
    state.word30 = (state.word170 & (state.word30 ^ 0xFFFFFFFF));
    state.word30 ^= state.word63;
    state.word30 = (state.word18 & state.word30);
    state.word65 = (state.word170 & state.word65);
    state.word65 ^= state.word29;
    state.word30 ^= state.word65;
    state.word171 ^= state.word30;
    state.word171 = (state.word171 ^ 0xFFFFFFFF);
    state.word55 = (state.word170 & state.word55);
    state.word55 ^= state.word21;
    state.word16 = (state.word170 & state.word16);
    state.word16 ^= state.word66;
    state.word16 = (state.word18 & (state.word16 ^ 0xFFFFFFFF));
    state.word16 ^= state.word19;
    state.word172 ^= state.word16;
    state.word62 = (state.word170 & (state.word62 ^ 0xFFFFFFFF));
    state.word62 ^= state.word64;
    state.word15 = (state.word170 & (state.word15 ^ 0xFFFFFFFF));
    state.word15 ^= state.word34;
    state.word15 &= state.word18;
    state.word15 ^= state.word62;
    state.word90 ^= state.word15;
    state.word60 = (state.word170 & state.word60);
    state.word60 ^= state.word10;
    state.word60 = (state.word18 & (state.word60 ^ 0xFFFFFFFF));
    state.word60 ^= state.word55;
    state.word173 ^= state.word60;
    state.word173 = (state.word173 ^ 0xFFFFFFFF);
    state.word174 = (state.word116 & state.word174);
    state.word174 ^= state.word175;
    state.word176 ^= state.word174;
    state.word109 = (state.word176 & (state.word109 ^ 0xFFFFFFFF));
    state.word109 ^= state.word110;
    state.word45 = (state.word176 & state.word45);
    state.word45 ^= state.word50;
    state.word45 |= state.word167;
    state.word77 = (state.word176 & (state.word77 ^ 0xFFFFFFFF));
    state.word77 ^= state.word48;
    state.word77 &= (state.word167 ^ 0xFFFFFFFF);
    state.word81 = (state.word176 & (state.word81 ^ 0xFFFFFFFF));
    state.word81 ^= state.word6;
    state.word45 ^= state.word81;
    state.word166 ^= state.word45;
    state.word166 = (state.word166 ^ 0xFFFFFFFF);
    state.word22 = (state.word176 & (state.word22 ^ 0xFFFFFFFF));
    state.word22 ^= state.word11;
    state.word70 = (state.word176 & state.word70);
    state.word70 ^= state.word49;
    state.word70 |= state.word167;
    state.word70 ^= state.word109;
    state.word33 ^= state.word70;
    state.word33 = (state.word33 ^ 0xFFFFFFFF);
    state.word68 = (state.word176 & (state.word68 ^ 0xFFFFFFFF));
    state.word68 ^= state.word57;
    state.word77 ^= state.word68;
    state.word177 ^= state.word77;
    state.word52 = (state.word176 & state.word52);
    state.word52 ^= state.word79;
    state.word52 |= state.word167;
    state.word52 ^= state.word22;
    state.word178 ^= state.word52;
    state.word52 = (state.word116 & (state.word117 ^ 0xFFFFFFFF));
    state.word52 ^= state.word117;
    state.word179 ^= state.word52;
    state.word179 &= (state.word123 ^ 0xFFFFFFFF);
    state.word179 ^= state.word24;
    state.word179 = (state.word129 & (state.word179 ^ 0xFFFFFFFF));
    state.word120 ^= state.word52;
    state.word120 |= state.word123;
    state.word120 ^= state.word127;
    state.word179 ^= state.word120;
    state.word25 ^= state.word179;
    state.word179 = (state.word41 ^ state.word25);
    state.word120 = (state.word25 | state.word69);
    state.word120 ^= state.word17;
    state.word120 |= state.word53;
    state.word127 = (state.word25 | state.word18);
    state.word127 ^= state.word17;
    state.word9 ^= state.word127;
    state.word127 = (state.word12 & (state.word25 ^ 0xFFFFFFFF));
    state.word14 ^= state.word127;
    state.word14 |= state.word8;
    state.word24 = (state.word25 | state.word12);
    state.word24 ^= state.word18;
    state.word117 = (state.word17 & (state.word25 ^ 0xFFFFFFFF));
    state.word69 |= state.word25;
    state.word69 ^= state.word41;
    state.word22 = (state.word53 | state.word69);
    state.word76 ^= state.word69;
    state.word76 |= state.word8;
    state.word167 = (state.word95 & (state.word25 ^ 0xFFFFFFFF));
    state.word167 = (state.word167 & (state.word53 ^ 0xFFFFFFFF));
    state.word167 |= state.word8;
    state.word79 = (state.word25 | state.word18);
    state.word79 ^= state.word59;
    state.word59 = (state.word12 & (state.word25 ^ 0xFFFFFFFF));
    state.word59 ^= state.word12;
    state.word59 |= state.word53;
    state.word77 = (state.word18 & (state.word25 ^ 0xFFFFFFFF));
    state.word59 ^= state.word77;
    state.word77 = (state.word25 | state.word18);
    state.word77 ^= state.word18;
    state.word77 = (state.word77 & (state.word53 ^ 0xFFFFFFFF));
    state.word77 ^= state.word117;
    state.word117 = (state.word98 & (state.word25 ^ 0xFFFFFFFF));
    state.word117 ^= state.word98;
    state.word68 = (state.word53 | state.word117);
    state.word68 ^= state.word179;
    state.word179 = (state.word41 & (state.word25 ^ 0xFFFFFFFF));
    state.word179 ^= state.word18;
    state.word120 ^= state.word179;
    state.word167 ^= state.word120;
    state.word179 = (state.word53 & state.word179);
    state.word179 ^= state.word127;
    state.word76 ^= state.word179;
    state.word76 = (state.word76 & (state.word31 ^ 0xFFFFFFFF));
    state.word41 = (state.word25 | state.word41);
    state.word41 ^= state.word12;
    state.word22 ^= state.word41;
    state.word41 = (state.word25 | state.word12);
    state.word41 = (state.word41 & (state.word53 ^ 0xFFFFFFFF));
    state.word41 ^= state.word69;
    state.word41 |= state.word8;
    state.word41 ^= state.word77;
    state.word76 ^= state.word41;
    state.word76 ^= state.word116;
    state.word76 = (state.word76 ^ 0xFFFFFFFF);
    state.word41 = (state.word25 ^ 0xFFFFFFFF);
    state.word77 = (state.word12 & (state.word25 ^ 0xFFFFFFFF));
    state.word77 ^= state.word95;
    state.word95 = (state.word53 | state.word77);
    state.word95 ^= state.word117;
    state.word95 &= (state.word8 ^ 0xFFFFFFFF);
    state.word95 ^= state.word9;
    state.word77 = (state.word77 & (state.word53 ^ 0xFFFFFFFF));
    state.word77 ^= state.word79;
    state.word77 &= (state.word8 ^ 0xFFFFFFFF);
    state.word77 ^= state.word68;
    state.word68 = (state.word98 & (state.word25 ^ 0xFFFFFFFF));
    state.word68 ^= state.word17;
    state.word80 ^= state.word68;
    state.word80 |= state.word8;
    state.word80 ^= state.word59;
    state.word80 |= state.word31;
    state.word80 ^= state.word95;
    state.word87 ^= state.word80;
    state.word53 = (state.word68 & (state.word53 ^ 0xFFFFFFFF));
    state.word53 ^= state.word24;
    state.word14 ^= state.word53;
    state.word14 = (state.word14 & (state.word31 ^ 0xFFFFFFFF));
    state.word14 ^= state.word77;
    state.word2 ^= state.word14;
    state.word12 |= state.word25;
    state.word12 ^= state.word98;
    state.word5 ^= state.word12;
    state.word5 &= (state.word8 ^ 0xFFFFFFFF);
    state.word5 ^= state.word22;
    state.word5 |= state.word31;
    state.word5 ^= state.word167;
    state.word26 ^= state.word5;
    state.word26 = (state.word26 ^ 0xFFFFFFFF);
    state.word52 |= state.word121;
    state.word52 = (state.word52 & (state.word123 ^ 0xFFFFFFFF));
    state.word52 ^= state.word124;
    state.word131 ^= state.word52;
    state.word180 ^= state.word131;
    state.word162 |= state.word180;
    state.word162 ^= state.word86;
    state.word181 ^= state.word162;
    state.word135 = (state.word180 & (state.word135 ^ 0xFFFFFFFF));
    state.word135 ^= state.word23;
    state.word135 = (state.word8 & (state.word135 ^ 0xFFFFFFFF));
    state.word139 = (state.word180 & state.word139);
    state.word139 ^= state.word137;
    state.word139 = (state.word139 & (state.word8 ^ 0xFFFFFFFF));
    state.word134 = (state.word180 & state.word134);
    state.word134 |= state.word8;
    state.word150 |= state.word180;
    state.word150 ^= state.word148;
    state.word88 ^= state.word150;
    state.word40 = (state.word180 & (state.word40 ^ 0xFFFFFFFF));
    state.word40 ^= state.word38;
    state.word139 ^= state.word40;
    state.word58 ^= state.word139;
    state.word58 = (state.word58 ^ 0xFFFFFFFF);
    state.word135 ^= state.word40;
    state.word135 ^= state.word123;
    state.word135 = (state.word135 ^ 0xFFFFFFFF);
    state.word141 = (state.word180 & state.word141);
    state.word141 ^= state.word13;
    state.word134 ^= state.word141;
    state.word182 ^= state.word134;
    state.word157 = (state.word157 & (state.word180 ^ 0xFFFFFFFF));
    state.word157 ^= state.word158;
    state.word183 ^= state.word157;
    state.word142 = (state.word180 & (state.word142 ^ 0xFFFFFFFF));
    state.word142 ^= state.word37;
    state.word8 = (state.word142 & (state.word8 ^ 0xFFFFFFFF));
    state.word132 = (state.word180 & (state.word132 ^ 0xFFFFFFFF));
    state.word132 ^= state.word140;
    state.word8 = (state.word8 ^ state.word132);
    state.word184 ^= state.word8;
    state.word105 = (state.word105 & (state.word180 ^ 0xFFFFFFFF));
    state.word105 ^= state.word101;
    state.word105 ^= state.word121;
    state.word105 = (state.word105 ^ 0xFFFFFFFF);
    state.word125 = (state.word116 & state.word125);
    state.word125 ^= state.word130;
    state.word130 = (state.word125 & (state.word121 ^ 0xFFFFFFFF));
    state.word130 ^= state.word118;
    state.word123 = (state.word130 & (state.word123 ^ 0xFFFFFFFF));
    state.word125 |= state.word121;
    state.word125 ^= state.word7;
    state.word123 = (state.word125 ^ state.word123);
    state.word0 = (state.word123 ^ state.word0);
    state.word185 = (state.word0 ^ state.word185);
    state.word0 = (state.word78 & (state.word185 ^ 0xFFFFFFFF));
    state.word1 = (state.word1 & (state.word185 ^ 0xFFFFFFFF));
    state.word1 = (state.word82 ^ state.word1);
    state.word1 = (state.word1 & state.word47);
    state.word123 = (state.word46 & state.word185);
    state.word125 = (state.word123 & (state.word47 ^ 0xFFFFFFFF));
    state.word125 = (state.word78 & state.word125);
    state.word125 = (state.word67 & (state.word125 ^ 0xFFFFFFFF));
    state.word7 = (state.word3 & (state.word185 ^ 0xFFFFFFFF));
    state.word7 = (state.word82 ^ state.word7);
    state.word121 = (state.word47 | state.word185);
    state.word130 = (state.word121 & (state.word78 ^ 0xFFFFFFFF));
    state.word121 |= state.word78;
    state.word118 = (state.word82 & (state.word185 ^ 0xFFFFFFFF));
    state.word118 = (state.word113 ^ state.word118);
    state.word118 = (state.word47 & (state.word118 ^ 0xFFFFFFFF));
    state.word116 = (state.word115 & (state.word185 ^ 0xFFFFFFFF));
    state.word116 = (state.word82 ^ state.word116);
    state.word116 |= state.word47;
    state.word116 = (state.word92 ^ state.word116);
    state.word116 = (state.word176 & (state.word116 ^ 0xFFFFFFFF));
    state.word101 = (state.word185 | state.word82);
    state.word101 = (state.word92 ^ state.word101);
    state.word8 = (state.word101 & (state.word47 ^ 0xFFFFFFFF));
    state.word8 = (state.word7 ^ state.word8);
    state.word1 ^= state.word101;
    state.word116 ^= state.word1;
    state.word1 = (state.word46 & (state.word185 ^ 0xFFFFFFFF));
    state.word101 = (state.word1 & (state.word47 ^ 0xFFFFFFFF));
    state.word101 = (state.word123 ^ state.word101);
    state.word0 ^= state.word101;
    state.word101 = (state.word78 & state.word1);
    state.word7 = (state.word1 & (state.word47 ^ 0xFFFFFFFF));
    state.word72 ^= state.word7;
    state.word72 = (state.word67 & state.word72);
    state.word72 ^= state.word130;
    state.word72 = (state.word72 & (state.word35 ^ 0xFFFFFFFF));
    state.word1 ^= state.word47;
    state.word1 ^= state.word78;
    state.word130 = (state.word185 | state.word92);
    state.word130 = (state.word82 ^ state.word130);
    state.word7 = (state.word185 | state.word82);
    state.word7 = (state.word111 ^ state.word7);
    state.word7 = (state.word7 & (state.word47 ^ 0xFFFFFFFF));
    state.word132 = (state.word185 | state.word115);
    state.word132 = (state.word82 ^ state.word132);
    state.word132 = (state.word47 & (state.word132 ^ 0xFFFFFFFF));
    state.word132 = (state.word92 ^ state.word132);
    state.word132 = (state.word176 & state.word132);
    state.word140 = (state.word185 & (state.word47 ^ 0xFFFFFFFF));
    state.word140 = (state.word123 ^ state.word140);
    state.word111 = (state.word111 & (state.word185 ^ 0xFFFFFFFF));
    state.word111 |= state.word47;
    state.word111 = (state.word130 ^ state.word111);
    state.word132 = (state.word111 ^ state.word132);
    state.word92 = (state.word185 | state.word92);
    state.word92 = (state.word115 ^ state.word92);
    state.word7 = (state.word92 ^ state.word7);
    state.word7 = (state.word176 & state.word7);
    state.word7 = (state.word8 ^ state.word7);
    state.word8 = (state.word7 & state.word51);
    state.word8 = (state.word116 ^ state.word8);
    state.word186 = (state.word8 ^ state.word186);
    state.word7 |= state.word51;
    state.word7 = (state.word116 ^ state.word7);
    state.word56 = (state.word7 ^ state.word56);
    state.word118 = (state.word92 ^ state.word118);
    state.word118 = (state.word176 & (state.word118 ^ 0xFFFFFFFF));
    state.word92 = (state.word47 | state.word185);
    state.word7 = (state.word185 ^ 0xFFFFFFFF);
  }
}
