package es.gob.ad.registros.sir.interModel.utils;

import es.gob.ad.registros.sir.interModel.dao.enums.Campo;

/**
 * Criterio de ordenación: el campo y el sentido.
 */
public class Ordenamiento {

	/** The campo; si es nulo se ordena por la clave. */
	private final Campo campo;

	/** The ascendente. */
	private final boolean ascendente;

	/**
	 * A null campo sorts by the key; the tests pair it with ascendente false to get descending key
	 * order.
	 */
	public Ordenamiento(Campo campo, boolean ascendente) {
		this.campo = campo;
		this.ascendente = ascendente;
	}

	public Campo getCampo() {
		return campo;
	}

	public boolean isAscendente() {
		return ascendente;
	}
}
