/*
 * Maps one bean to one table row by naming. A subclass fills table_name and dbFields, where each
 * entry is both a bean property and a column name, and the first entry is the key column. Each
 * operation builds its SQL from those two fields, binds values read from the bean by reflection
 * through setPreparedStatement, and reads rows back through the inherited readObjectFromResultSet.
 * Methods without a Connection argument open a connection through BaseDAO and close it in finally.
 * The overloads that take one leave opening, committing and closing to the caller.
 */
package com.brinolor.ask.base.dao;

import org.apache.commons.beanutils.PropertyUtils;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class AutoManagedDAO extends BaseDAO implements Serializable {

	// ----- configuration

	public String table_name;
	/**
	 * Order matters: it fixes the column order of every SELECT, INSERT and UPDATE and the order in
	 * which parameters are bound, and index 0 must be the key.
	 */
	public String[] dbFields;

	public String toString() {

		StringBuffer buf = new StringBuffer();
		buf.append( "DAO_AUDIT_ACCOUNT - [" );

		// Each field appends "|name=value". A property that cannot be read comes back null from
		// getProperty and prints as "null".
		for ( int i = 0; i < dbFields.length; i++ )
		{
			buf.append( "|"+ dbFields[i] + "=" );
			buf.append( getProperty( this, dbFields[i] )+"" );
		}
		buf.append("]");

		return buf.toString();
	}

	// ----- public interface

	public void loadObject( String key ) {
		String fields = "";

		try
		{
			this.openConnection();
			// For dbFields {"id","name"} on table T this builds "SELECT id,name FROM T WHERE
			// id=?".
			fields = "SELECT " + dbFields[0];
			for ( int i = 1; i < dbFields.length; i++ )
				fields += "," + dbFields[i];
			fields += " FROM " + this.table_name;
			fields += " WHERE " + dbFields[0] + "=?";

			PreparedStatement ps = conn.prepareStatement( fields );
			// The key is bound as a string whatever the type of the key property.
			ps.setString( 1, key );
			ResultSet rs = ps.executeQuery();

			// Only the first matching row is copied into this bean; with no match the bean keeps
			// its current values.
			if ( rs.next() )
				this.readObjectFromResultSet( rs, this, this.dbFields );

			rs.close();
			ps.close();

		}
		catch ( SQLException ex )
		{
		}
		finally
		{
			this.closeConnection();
		}
	}


	public void loadObject( String key , Connection dbconn) {
		String fields = "";

		try
		{

			// Same query as loadObject(String), but run on the caller's connection, which stays
			// open afterwards.
			fields = "SELECT " + dbFields[0];
			for ( int i = 1; i < dbFields.length; i++ )
				fields += "," + dbFields[i];
			fields += " FROM " + this.table_name;
			fields += " WHERE " + dbFields[0] + "=?";

			PreparedStatement ps = dbconn.prepareStatement( fields );
			ps.setString( 1, key );
			ResultSet rs = ps.executeQuery();

			if ( rs.next() )
				this.readObjectFromResultSet( rs, this, this.dbFields );

			rs.close();
			ps.close();

		}
		catch ( SQLException ex )
		{
			System.out.println(ex.getMessage());
		}


	}

	public boolean saveObject( Connection dbconn) throws SQLException
	{
		String fields = "";
		String holder = "";

		// The key property must be an int-typed, readable property; a value of 0 means no key has
		// been assigned yet.
		int r = (Integer) this.getProperty( this, dbFields[0] );
		if (r == 0) {
			// The new key is the current maximum plus one, so a maximum of 41 gives 42. On an
			// empty table MAX returns SQL NULL, getInt reads it as 0, and the first key becomes 1.
			PreparedStatement ps = dbconn.prepareStatement("SELECT max("+dbFields[0]+") as id FROM "+this.table_name);
			ResultSet rs = ps.executeQuery();
			if ( rs.next() ) {
				r = rs.getInt( "id" );
			}

			System.out.println(table_name + r );
			r++;
			rs.close();
			ps.close();
			// Written back to the bean before the INSERT, so the generated key is both stored in
			// the row and visible to the caller afterwards.
			this.setProperty( this, dbFields[0], new Integer(r) );
		}

		// With fields {"id","name","age"} this yields "INSERT INTO T (id,name,age)VALUES(?,?,?)",
		// with parameters in dbFields order.
		fields = "INSERT INTO " + table_name + " (" + dbFields[0];
		holder = ")VALUES(?";
		for ( int i = 1; i < dbFields.length; i++ )
		{
			fields += ","+ dbFields[i];
			holder += ",?";
		}
		holder += ")";
		fields += holder;

		PreparedStatement ps = dbconn.prepareStatement(fields);
		this.setPreparedStatement( ps, this, dbFields );
		ps.executeUpdate();
		ps.close();
		return true;
	}

	public void saveObject() throws SQLException
	{
		try
		{
			// Opens in auto-commit mode, so the INSERT is committed when it executes; the
			// connection is closed whether or not it throws.
			this.openConnection();
			this.saveObject(conn);
		}
		catch ( SQLException ex )
		{
			throw ex;
		}
		finally
		{
			this.closeConnection();
		}
	}

	public boolean updateObject( String key )
	{
		try
		{
			this.openConnection();
			// Any SQLException while opening or updating becomes false, and finally still closes
			// the connection.
			return this.updateObject(key , conn);
		}
		catch ( SQLException ex )
		{
			return false;
		}
		finally
		{
			this.closeConnection();
		}

	}

	public boolean updateObject( String key ,  Connection dbconn) throws SQLException
	{
		String fields = "";

		// The key column is also rewritten in SET. With three fields, parameters 1 to 3 go to SET
		// and 4 to WHERE, and the row is found by the key argument even if the bean's key differs.
		fields = "UPDATE " + this.table_name + " SET " + dbFields[0] + "=?";
		for ( int i = 1; i < dbFields.length; i++ )
			fields += ("," + dbFields[i] + "=?");
		fields += " WHERE " + dbFields[0] + "=?";

		PreparedStatement ps = dbconn.prepareStatement( fields );
		this.setPreparedStatement( ps, this, dbFields );
		// the key parameter follows the SET parameters
		ps.setString( dbFields.length + 1, key );
		ps.executeUpdate();
		ps.close();
		// Returns true once the statement runs, including when no row matched.
		return true;


	}

	public boolean deleteObject( String key)
	{
		try
		{
			this.openConnection();
			return this.deleteObject(key , conn);
		}
		catch ( SQLException ex )
		{
			return false;
		}
		finally
		{
			this.closeConnection();
		}
	}

	public boolean deleteObject( String key ,Connection dbconn)
	{
		String fields = "";
		boolean res = false;
		try
		{
			// Returns true once the DELETE runs, even if no row had that key; false only when an
			// SQLException occurs.
			fields = "DELETE FROM " + this.table_name + " WHERE " + dbFields[0] + "=?";

			PreparedStatement ps = dbconn.prepareStatement( fields );
			ps.setString( 1, key );
			ps.executeUpdate();
			ps.close();
			res = true;
		}
		catch ( SQLException ex )
		{
			res = false;
		}

		return res;
	}

	// ----- get set operation using introspector

	/**
	 * set the property with reflection
	 */
	protected void setProperty( Object obj, String propertyName, Object propertyValue )
	{
		try
		{
			PropertyUtils.setProperty( obj, propertyName, propertyValue );
		}
		catch ( Exception ex )
		{
		}
	}

	/**
	 * get the property of bean
	 */
	protected Object getProperty( Object obj, String propertyName )
	{
		Object temp = null;
		try
		{
			temp = PropertyUtils.getProperty( obj, propertyName );
		}
		catch ( Exception ex )
		{
		}
		return temp;
	}

	/**
	 * through current java bean obj, get proper value to set the preparedstatement ps
	 */
	protected void setPreparedStatement( PreparedStatement ps, Object obj , String[] properties ) throws SQLException
	{

		// index advances only when a value is bound. Every other branch throws, so parameter i+1
		// always receives property i.
		int index = 1;
		for ( int i = 0; i < properties.length; i++ )
		{
			try
			{
				// PropertyUtils reports primitive properties by their primitive class, whose
				// getName is "int", "long" and so on, which is why those cases compare names.
				Class classType = PropertyUtils.getPropertyType(obj, properties[i]);
				if (classType.getName().equals("int")){
					int value = 0;
					Object valueObject = PropertyUtils.getProperty(obj, properties[i]);
					if (valueObject != null)
					value = ((Integer)valueObject).intValue();

					ps.setInt(index++, value);
				}
				else if (classType.getName().equals("long")){
					long value = 0;
					Object valueObject = PropertyUtils.getProperty(obj, properties[i]);
					if (valueObject != null)
					value = ((Long)valueObject).longValue();

					ps.setLong(index++, value);
				}
				else if (classType.getName().equals("boolean")){
									// A boolean property is bound as an int, 1 for true and 0 for
									// false.
									Object valueObject = PropertyUtils.getProperty(obj, properties[i]);
									ps.setInt(index++, (valueObject != null && ((Boolean)valueObject).booleanValue()) ? 1 : 0);

				}
				else if (classType.getName().equals("float")){
					throw new Exception("un-supported class : "+classType.getName());
				}
				else if (classType.getName().equals("double")){
					ps.setDouble(index++, ((Double)PropertyUtils.getProperty(obj, properties[i])).doubleValue());

				}
				else if (Class.forName("java.lang.String").isAssignableFrom(classType)){
					String value = null;
					Object valueObject = PropertyUtils.getProperty(obj, properties[i]);
					if (valueObject != null)
					value = valueObject.toString();
					ps.setString(index++, value);
				}
				else if (Class.forName("java.sql.Timestamp").isAssignableFrom(classType)){
					throw new Exception("un-supported class : "+classType.getName());
				}
				else if (Class.forName("java.sql.Date").isAssignableFrom(classType)){
					ps.setDate(index++, (java.sql.Date)PropertyUtils.getProperty(obj, properties[i]));
				}
				else if (Class.forName("java.sql.Time").isAssignableFrom(classType)){
					throw new Exception("un-supported class : "+classType.getName());
				}
				else if (Class.forName("java.util.Date").isAssignableFrom(classType)){
					throw new Exception("un-supported class : "+classType.getName());
				}
				else{
					throw new Exception("un-supported class : "+classType.getName());
				}
			}
			catch ( Exception ex )
			{
				String str = this.getClass().getName() + "::" + "BaseDAO::readObjectFromResultSet - can not read property named [" + properties[i] + "] - " + ex.getMessage();
				// Every failure inside the loop, including a property that does not exist, is
				// rethrown as SQLException, so callers handle one exception type.
				throw new SQLException( str );
			}
		}

	}
}
