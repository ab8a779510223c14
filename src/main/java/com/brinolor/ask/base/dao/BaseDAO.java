/*
 * Gives each DAO instance one pooled JDBC connection and offers helpers that copy result-set
 * columns into bean properties. The first openConnection in the class loader reads database
 * settings from Config, builds a DBCP pool and registers it under the name "base"; later calls
 * just borrow from that pool. A static list of DAO ids records which instances hold a connection
 * between openConnection and closeConnection, and it is printed when opening fails. finalize logs
 * and closes a connection that was never closed. Each openConnection must be paired with
 * closeConnection, usually in finally.
 */
package com.brinolor.ask.base.dao;

import com.brinolor.ask.base.util.Config;
import com.brinolor.ask.base.util.Encrypt;
import org.apache.commons.beanutils.PropertyUtils;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDriver;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

public class BaseDAO {

	/**
	 * Shared by all instances. Every access synchronizes on the Vector itself, so checking and
	 * then adding or removing an id happens as one step.
	 */
	static Vector connectionLog = new Vector();

	protected Connection conn = null;

	private static boolean register = false;

	private static GenericObjectPool connectionPool = null;

	private static Log log = LogFactory.getLog(BaseDAO.class);

	/**
	 * Conversion is off by default, so toWrite and fromRead return their input unchanged until
	 * setConvert(true) is called.
	 */
	private boolean needConvert = false;

	private String clientsideCharSet = "gb2312";

	private String serversideCharSet = "iso-8859-1";

	protected PreparedStatement pstmt = null;

	protected ResultSet rs = null;

	protected String sql;

	/**
	 * 获取所有的DAO对象Id
	 */
	public static String[] getActiveDaoIds() {
		synchronized (connectionLog) {
			// Returns a copy taken under the lock, so callers can read it while other threads open
			// and close connections.
			return (String[]) connectionLog.toArray(new String[0]);
		}
	}

	/**
	 * 获取DAO对象唯一Id
	 */
	private String getDaoId() {
		// Distinct only as far as hashCode differs. An id that is already present triggers the
		// warning in openConnection instead of being added a second time.
		return getClass().getName() + "@" + hashCode();
	}

	/**
	 * 获取数据库连接
	 * 
	 * @throws SQLException
	 */
	protected void openConnection() throws SQLException {
		openConnection(false);
	}

	/**
	 * @param transactional
	 *            是否开启事务（关闭自动提交）
	 * @throws SQLException
	 */
	protected void openConnection(boolean transactional) throws SQLException {
		synchronized (connectionLog) {
			String daoId = getDaoId();
			if (connectionLog.contains(daoId)) {
				log.warn("!!!! connectionLog already contains " + daoId
						+ " when openConnection() !!!!");
			} else {
				connectionLog.add(daoId);
			}
		}
		try {
			// An open connection is reused, so calling openConnection twice on one instance does
			// not borrow a second one; only the auto-commit mode is applied again.
			if (conn == null) {

				// register is static, so the pool is built once, and later instances go straight
				// to getConnection.
				if (!register) {
					String driverName = Config.getProperty("database.driver");
					String url = Config.getProperty("database.url");
					String user = Config.getProperty("database.user");
					// The stored password is decrypted here, and the pool factory receives the
					// plain value.
					String password = Encrypt.getBaseDecryptPassword(Config
							.getProperty("database.password"));
					try {
						Class.forName(driverName);
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}

					// Initialize the pool
					DriverManagerConnectionFactory connectionFactory = null;
					connectionPool = new GenericObjectPool(null);
					// If a setting is missing or not a number, the message is printed. The pool
					// keeps its defaults for that setting and the ones after it, because the
					// assignments stop at the first failure.
					try {
						String maxActive = Config
								.getProperty("database.maxActive");
						String maxIdle = Config
								.getProperty("database.maxIdle");
						String minIdle = Config
								.getProperty("database.minIdle");
						String maxWait = Config
								.getProperty("database.maxWait");
						connectionPool.setMaxActive(Integer
								.parseInt(maxActive));
						connectionPool.setMaxIdle(Integer.parseInt(maxIdle));
						connectionPool.setMinIdle(Integer.parseInt(minIdle));
						connectionPool.setMaxWait(Long.parseLong(maxWait));
					} catch (Exception e) {
						System.out.println("设置连接池的参数失败：" + e.getMessage());
					}

					// Create the poolableConnectionFactory; it attaches itself to the pool
					connectionFactory = new DriverManagerConnectionFactory(url,
							user, password);
					// The false and true arguments make pooled connections read-write and
					// auto-commit by default.
					new PoolableConnectionFactory(
							connectionFactory, connectionPool, null, null,
							false, true/* 设置为自动提交 */);

					// Load the DBCP driver and register the pool
					try {
						Class.forName("org.apache.commons.dbcp.PoolingDriver");
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
					PoolingDriver poolingDriver = (PoolingDriver) DriverManager
							.getDriver("jdbc:apache:commons:dbcp:");
					poolingDriver.registerPool("base", connectionPool);
					register = true;
				}
				// The URL prefix routes to the PoolingDriver, and the suffix "base" selects the
				// pool registered above.
				conn = DriverManager
						.getConnection("jdbc:apache:commons:dbcp:base");
			}

			// true disables auto-commit and leaves the commit to closeConnection. false is set
			// explicitly because a reused connection may still be in the mode left by an earlier
			// openConnection(true).
			if (transactional)
				conn.setAutoCommit(false);
			else
				conn.setAutoCommit(true);

		} catch (SQLException ex) {
			ex.printStackTrace();
			// 输出DAO名
			for (int i = 0; i < connectionLog.size(); i++) {
				log.warn("占据连接的DAO - " + connectionLog.get(i));
			}
			System.gc();
			String str = getClass().getName()
					+ "::BaseDAO::openConnection() - Exception - ["
					+ ex.getErrorCode() + "] " + ex.getMessage();
			log.error(str);
			throw new SQLException("数据库连接失败");
		} catch (Exception e) {
			// Other exceptions, and even Errors, are reported as SQLException, so callers need
			// only one catch.
			throw new SQLException("数据库连接失败:" + e.getMessage());
		} catch (Error e) {
			throw new SQLException("致命错误，数据库连接失败:" + e.getMessage());
		}

		// Guards against getConnection returning null, which none of the catches above would see.
		if (conn == null) {
			String str = "数据库连接失败";
			log.error(str);
			throw new SQLException(str);
		}

	}

	/**
	 * 关闭数据库连接
	 */
	protected void closeConnection() {
		synchronized (connectionLog) {
			String daoId = getDaoId();
			if (connectionLog.contains(daoId)) {
				connectionLog.remove(connectionLog.indexOf(daoId));
			} else {
				log.warn("!!!! connectionLog does not contains " + daoId
						+ " when closeConnection() !!!!");
			}
		}

		try {
			if (conn != null) {
				try {
					// A transaction opened with openConnection(true) is committed here, so closing
					// is also the commit point. Auto-commit is reset before the connection goes
					// back to the pool.
					if (!conn.getAutoCommit()) {
						conn.commit();
					}
					conn.setAutoCommit(true);
				} finally {
					// The field is cleared before close, so even if close throws, this DAO no
					// longer refers to the connection and finalize will not close it again.
					Connection c = conn;
					conn = null;
					c.close();
				}
			}
			conn = null;
		} catch (SQLException ex) {
			String str = getClass().getName()
					+ "::BaseDAO::closeConnection() - " + ex.getMessage();
			log.error(str);
		}

	}

	/**
	 * GC负责回收本类对象,当数据库连接还没有关闭时,提示程序员忘记了调用closeConnection()方法<br>
	 * 遗憾的是，GC运行时刻是不确定的，所以很难预知什么时候才能看到本方法打印输出的信息
	 */
	protected void finalize() throws Throwable {
		try {
			if (conn != null) {
				synchronized (connectionLog) {
					String daoId = getDaoId();
					if (connectionLog.contains(daoId)) {
						connectionLog.remove(connectionLog.indexOf(daoId));
					} else {
						log.warn("!!!! connectionLog does not contains " + daoId
								+ " when finalize() !!!!");
					}
				}

				// Work left uncommitted by an abandoned DAO is rolled back, whereas
				// closeConnection commits it.
				if (!conn.getAutoCommit())
					conn.rollback();

				log
						.warn("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				log.warn(getClass().getName()
						+ "::BaseDAO::finalize() - !!!! missing closeConnection() !!!!");

				conn.setAutoCommit(true);
				conn.close();
			}
			conn = null;
		} catch (SQLException ex) {
			String str = getClass().getName()
					+ "::BaseDAO::finalize() - [" + ex.getErrorCode() + "] "
					+ ex.getMessage();
			log.error(str);
		}
	}

	/**
	 * 从ResultSet中读取当前Java对象成员域并注入对应数据库字段值
	 */
	protected void readObjectFromResultSet(ResultSet rs, Object obj,
			String[] properties) throws SQLException {
		// Each property name is also used as the column label, so the query must return columns
		// named exactly like the properties.
		for (int i = 0; i < properties.length; i++) {
			Integer intValue = null;
			Long longValue = null;
			Boolean boolValue = null;
			Float floatValue = null;
			Double doubleValue = null;
			String stringValue = null;
			java.sql.Timestamp timestampValue = null;
			java.sql.Date dateValue = null;
			java.sql.Time timeValue = null;
			java.util.Date utilDateValue = null;
			Object obj2Set = null;
			try {
				Class classType = PropertyUtils.getPropertyType(obj,
						properties[i]);
				// Primitive getters return 0 or false for SQL NULL, so a NULL column sets 0 rather
				// than leaving the field as it was.
				if (classType.getName().equals("int")) {
					intValue = new Integer(rs.getInt(properties[i]));
					obj2Set = intValue;
				} else if (classType.getName().equals("long")) {
					longValue = new Long(rs.getLong(properties[i]));
					obj2Set = longValue;
				} else if (classType.getName().equals("boolean")) {
					boolValue = new Boolean(rs.getBoolean(properties[i]));
					obj2Set = boolValue;
				} else if (classType.getName().equals("float")) {
					floatValue = new Float(rs.getFloat(properties[i]));
					obj2Set = floatValue;
				} else if (classType.getName().equals("double")) {
					doubleValue = new Double(rs.getDouble(properties[i]));
					obj2Set = doubleValue;
				} else if (Class.forName("java.lang.String").isAssignableFrom(
						classType)) {
					// With conversion on, fromRead turns NULL into "", so the property is set to
					// an empty string. With conversion off, NULL leaves obj2Set null and the
					// property keeps its earlier value.
					stringValue = rs.getString(properties[i]);
					stringValue = fromRead(stringValue);
					obj2Set = stringValue;
				} else if (Class.forName("java.sql.Timestamp").isAssignableFrom(
						classType)) {
					timestampValue = rs.getTimestamp(properties[i]);
					obj2Set = timestampValue;
				} else if (Class.forName("java.sql.Date").isAssignableFrom(
						classType)) {
					dateValue = rs.getDate(properties[i]);
					obj2Set = dateValue;
				} else if (Class.forName("java.sql.Time").isAssignableFrom(
						classType)) {
					timeValue = rs.getTime(properties[i]);
					obj2Set = timeValue;
				} else if (Class.forName("java.util.Date").isAssignableFrom(
						classType)) {
					// Read as a timestamp so the time of day is kept, then copied into a plain
					// java.util.Date.
					java.sql.Timestamp ts = rs.getTimestamp(properties[i]);
					// null pointer escape
					if (ts == null) {
						utilDateValue = null;
					} else {
						utilDateValue = new java.util.Date(ts.getTime());
					}
					obj2Set = utilDateValue;
				} else {
					throw new Exception("un-supported class : "
							+ classType.getName());
				}
			} catch (Exception ex) {
				String str = getClass().getName()
						+ "::BaseDAO::readObjectFromResultSet - can not read property named ["
						+ properties[i] + "] - " + ex.getMessage();
				log.error(str);
				throw new SQLException(str);
			}
			try {
				// A null value is skipped rather than written, so NULL columns of object type
				// leave the bean's previous value in place.
				if (obj2Set != null)
					PropertyUtils.setProperty(obj, properties[i], obj2Set);
			} catch (Exception ex) {
				String str = getClass().getName()
						+ "::BaseDAO::readObjectFromResultSet - no property named ["
						+ properties[i] + "] in obj can be write";
				log.error(str);
				throw new SQLException(str);
			}
		}
	}

	/**
	 * 设置字符集转换开关
	 */
	protected void setConvert(boolean convert) {
		this.needConvert = convert;
	}

	/**
	 * 设置要转换的字符集目标
	 */
	protected void setCharSet(String client, String server) {
		this.clientsideCharSet = client;
		this.serversideCharSet = server;
	}

	/**
	 * 写库前转换字符集
	 */
	protected String toWrite(String str) {
		if (!needConvert) {
			return str;
		}
		try {
			// Re-decodes the text: it is encoded to bytes with the client charset, then decoded as
			// the server charset (with the defaults, gb2312 bytes read as iso-8859-1). An unknown
			// charset name returns the input unchanged.
			return (new String(str.getBytes(clientsideCharSet),
					serversideCharSet));
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}

	/**
	 * 读库后转换字符集
	 */
	protected String fromRead(String str) {
		if (!needConvert) {
			return str;
		}
		try {
			if (str == null || str.equals(""))
				return "";
			// The reverse of toWrite: bytes in the server charset are decoded with the client
			// charset. When conversion is on, null and "" both come back as "".
			return (new String(str.getBytes(serversideCharSet),
					clientsideCharSet));
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

}
