/*
 * Hands out integer keys per named sequence from one shared instance. It caches one SequenceInfo
 * per name, which reserves blocks of keys in the database. Both key methods lock the instance, so
 * two callers never draw from the same block at once.
 */
package com.brinolor.ask.base.util;

import java.util.HashMap;

public class Sequence
{
    private static Sequence keygen = new Sequence();

    private static final int POOL_SIZE = Constants.SEQUENCE_POOLSIZE;

    /**
     * Maps sequence name to its SequenceInfo; entries are created on first use and never removed.
     */
    private HashMap keyList;

    private Sequence()
    {
        keyList = new HashMap(50);
    }

    public static Sequence getInstance()
    {
        return keygen;
    }

    public int getNextKey(String sequenceName)
    {
        return getNextKey(sequenceName, POOL_SIZE);
    }

    /**
     * poolSize only matters the first time a name is seen; later calls reuse the block size
     * already cached.
     */
    public synchronized int getNextKey(String sequenceName, int poolSize)
    {
        SequenceInfo keyInfo = null;
        if (keyList.containsKey(sequenceName))
        {
            keyInfo = (SequenceInfo) keyList.get(sequenceName);
        }
        else
        {
            keyInfo = new SequenceInfo(poolSize, sequenceName);
            keyList.put(sequenceName, keyInfo);
        }

        return keyInfo.getNextKey();
    }

    public synchronized int getLastKey(String sequenceName)
    {
        SequenceInfo keyInfo = null;
        if (keyList.containsKey(sequenceName))
        {
            keyInfo = (SequenceInfo) keyList.get(sequenceName);
        }
        else
        {
            // Even reading the last key creates an entry and reserves a block in the database; for
            // a new name the result is keyMin - 1.
            keyInfo = new SequenceInfo(POOL_SIZE, sequenceName);
            keyList.put(sequenceName, keyInfo);
        }
        return keyInfo.getLastKey();
    }

    public static void reset()
    {
        // Discards every cached block, so keys left unissued in them are never handed out; callers
        // still holding the old instance keep using it.
        keygen = new Sequence();
    }

}
