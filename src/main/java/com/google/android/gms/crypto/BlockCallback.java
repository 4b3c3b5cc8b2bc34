package com.google.android.gms.crypto;

/**
 * One processing step run over a pair of blocks.
 */
interface BlockCallback
{
  void processBlocks(byte[] firstBlock, byte[] secondBlock);
}
