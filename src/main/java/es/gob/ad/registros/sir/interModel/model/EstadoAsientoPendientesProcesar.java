package es.gob.ad.registros.sir.interModel.model;

/**
 * Número de estados pendientes de procesar en una oficina destino.
 */
public class EstadoAsientoPendientesProcesar {

	/** The cd en rg destino. */
	private final String cdEnRgDestino;

	/** The nu pendientes. */
	private final Long nuPendientes;

	/**
	 * Immutable pair of a destination office and its pending count; neither value is checked, so
	 * either may be null.
	 */
	public EstadoAsientoPendientesProcesar(String cdEnRgDestino, Long nuPendientes) {
		this.cdEnRgDestino = cdEnRgDestino;
		this.nuPendientes = nuPendientes;
	}

	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	public Long getNuPendientes() {
		return nuPendientes;
	}
}
