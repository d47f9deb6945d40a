package es.gob.ad.registros.sir.interModel.model;

import es.gob.ad.registros.sir.interModel.dao.enums.Campo;
import es.gob.ad.registros.sir.interModel.utils.Ordenamiento;

/**
 * Criterio de ordenación que reciben las búsquedas de asientos y oficinas.
 */
public class CampoYOrdenamientoInterModelApi extends Ordenamiento {

	/**
	 * A null campo makes Dao.listar order by the identifier.
	 */
	public CampoYOrdenamientoInterModelApi(Campo campo, boolean ascendente) {
		super(campo, ascendente);
	}
}
