/*
 * Reserves blocks of keys for one named sequence in the COMM_SEQUENCE table and issues them from
 * memory. Each reservation raises the stored SEQUENCE_KEY by poolSize, or inserts the row at
 * poolSize, then reads it back as the block's upper end. getNextKey consumes the block and
 * reserves another once it runs out. It has no locking of its own and depends on Sequence to
 * serialize calls.
 */
package com.brinolor.ask.base.util;

import com.brinolor.ask.base.dao.BaseDAO;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SequenceInfo extends BaseDAO
{

    private int keyMin;

    private int keyMax;

    private int nextKey;

    private int poolSize;

    private String keyName;

    public SequenceInfo(int poolSize, String keyName)
    {
        this.poolSize = poolSize;
        this.keyName = keyName;
        retrieveFromDB();
    }

    public int getKeyMax()
    {
        return keyMax;
    }

    public int getKeyMin()
    {
        return keyMin;
    }

    public int getNextKey()
    {
        // With poolSize 20 and keyMax 40, keys 21 to 40 are issued; the next call reserves a new
        // block, such as 41 to 60.
        if (nextKey > keyMax)
            retrieveFromDB();

        return nextKey++;
    }

    public int getLastKey()
    {
        // Before any key of the current block is issued, this gives keyMin - 1.
        return nextKey - 1;
    }

    private void retrieveFromDB()
    {
        try
        {
            openConnection();

            String updateSQL = new StringBuffer().append("UPDATE COMM_SEQUENCE ").append("SET SEQUENCE_KEY = SEQUENCE_KEY + ").append(poolSize)
                    .append(" WHERE SEQUENCE_NAME = ?").toString();

            String selectSQL = new StringBuffer().append("SELECT SEQUENCE_KEY FROM COMM_SEQUENCE ").append(" WHERE SEQUENCE_NAME = ?")
                    .toString();

            // A new sequence row starts at poolSize, so its first block is 1 to poolSize.
            String insertSQL = new StringBuffer().append("INSERT INTO COMM_SEQUENCE ").append("(SEQUENCE_NAME,SEQUENCE_KEY) VALUES ").append("(?,")
                    .append(poolSize).append(")").toString();

            PreparedStatement ps;
            ResultSet rs;

            boolean exists = false;
            ps = conn.prepareStatement(selectSQL);
            ps.setString(1, keyName);
            rs = ps.executeQuery();
            if (rs.next())
                exists = true;
            rs.close();
            ps.close();

            if (exists)
            {
                ps = conn.prepareStatement(updateSQL);
                ps.setString(1, keyName);
                ps.executeUpdate();
                ps.close();
            }
            else
            {
                ps = conn.prepareStatement(insertSQL);
                ps.setString(1, keyName);
                ps.executeUpdate();
                ps.close();
            }

            // Read after the write to learn the upper end of the block just reserved.
            ps = conn.prepareStatement(selectSQL);
            ps.setString(1, keyName);
            rs = ps.executeQuery();

            // If no row comes back, the key fields keep their earlier values.
            if (rs.next())
            {
                keyMax = rs.getInt("SEQUENCE_KEY");
                // Example: poolSize 20 and stored value 60 give keyMin 41, so nextKey starts at
                // 41.
                keyMin = keyMax - poolSize + 1;
                nextKey = keyMin;
            }

            rs.close();
            ps.close();
        }
        catch (SQLException ex)
        {
            // Wraps the SQLException as unchecked, so the constructor and getNextKey declare no
            // checked exception; the finally block still closes the connection.
            throw new IllegalStateException("Unable to reserve a key block for sequence " + keyName, ex);
        }
        finally
        {
            closeConnection();
        }
    }

}
