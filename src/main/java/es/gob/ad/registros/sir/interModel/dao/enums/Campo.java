/*
 * Exposes a field name as a string; the search and ordering enums implement it.
 */
package es.gob.ad.registros.sir.interModel.dao.enums;

public interface Campo {
	public String getNombreCampo();
}
