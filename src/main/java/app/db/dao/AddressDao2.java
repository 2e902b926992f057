package app.db.dao;

/**
 * The second address DAO of the database; nothing queries through it yet.
 */
public interface AddressDao2 {
}
